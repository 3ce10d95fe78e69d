// Stand-in for firebase-firestore's listener internals (not served here) under the names the app's
// code uses: the listener registration, the listener that turns a read into a document snapshot,
// and the one that completes a task with the first snapshot (a get through a listener).
package app.store

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.QueryListener

class Registration(
    private val listener: AsyncEventListener<*>,
    private val core: FirestoreClient,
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
    private val listener: EventListener<DocumentSnapshot>,
    private val kind: Int,
) : EventListener<Map<String, Any?>> {
    override fun onEvent(value: Map<String, Any?>?, error: Exception?) =
        if (error != null) listener.onEvent(null, error) else listener.onEvent(DocumentSnapshot(document, value), null)
}

/** Completes [result] with the first snapshot, then removes the registration [registration] gives. */
class SnapshotTaskListener(
    private val result: TaskCompletionSource<Any?>,
    private val registration: TaskCompletionSource<Any?>,
    private val kind: Int,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: Exception?) {
        if (error != null) {
            result.trySetException(error)
            return
        }
        (Tasks.await(registration.task) as Registration).remove()
        result.trySetResult(value)
    }
}
