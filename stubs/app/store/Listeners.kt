// Stand-in for firebase-firestore's listener internals (not served here) under the names the app's
// code uses: the document snapshot, the listener registration, the listener that turns a read
// into a snapshot, and the one that completes a task with the first snapshot (a get through a
// listener).
package app.store

import app.store.core.AsyncEventListener
import app.store.core.ClientCore
import app.store.core.QueryListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.EventListener

/** A document as read: its fields, null when it does not exist. */
class Snapshot(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    fun data() = fields
}

class Registration(
    private val listener: AsyncEventListener<*>,
    private val core: ClientCore,
    private val queryListener: QueryListener,
    private val kind: Int,
) {
    fun remove() {
        listener.mute()
        core.stopListening(queryListener)
    }
}

class DocumentEventListener(
    private val document: DocumentReference,
    private val listener: EventListener<Snapshot>,
    private val kind: Int,
) : EventListener<Map<String, Any?>> {
    override fun onEvent(value: Map<String, Any?>?, error: Exception?) =
        if (error != null) listener.onEvent(null, error) else listener.onEvent(Snapshot(document, value), null)
}

/** Completes [result] with the first snapshot, then removes the registration [registration] gives. */
class SnapshotTaskListener(
    private val result: TaskCompletionSource<Any?>,
    private val registration: TaskCompletionSource<Any?>,
    private val kind: Int,
) : EventListener<Snapshot> {
    override fun onEvent(value: Snapshot?, error: Exception?) {
        if (error != null) {
            result.trySetException(error)
            return
        }
        (Tasks.await(registration.task) as Registration).remove()
        result.trySetResult(value)
    }
}
