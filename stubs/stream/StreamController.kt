// Stand-ins for Cloud Firestore's watch stream (Firestore is not served; no stream reaches a
// server here), under the names the code uses: only the members the code calls.
package stream

enum class StreamState { Initial, Starting, Open, Backoff }

class StreamController {
    var state = StreamState.Initial

    val isStarted: Boolean
        get() = state == StreamState.Starting || state == StreamState.Open

    fun start() {
        state = StreamState.Starting
    }
}
