/*
 * Reads the current user's Firestore document by registering a snapshot listener directly on the
 * Firestore client and suspending until a result arrives. sync builds the users/<id> reference,
 * wires the listener chain, registers it under the client provider's lock and awaits the result
 * source; invoke turns the returned field map into a UserResponse.
 */
package app.auth

import app.store.DocumentEventListener
import app.store.Registration
import app.store.SnapshotTaskListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.ListenOptions
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.util.CustomClassMapper
import com.google.firebase.firestore.util.Executors
import com.quanerix.world.vpn.global.data.settings.models.UserResponse
import kotlinx.coroutines.tasks.await

public class FirestoreUserSync(private val repository: AuthRepository) {
    /**
     * Reads the user's document by listening for a snapshot and returns its data.
     */
    public suspend fun sync(): Any? {
        val document = repository.firestore.collection("users").document(repository.getUserId())
        val firestore: FirebaseFirestore = document.firestore
        // One source for the snapshot result, one for the listener registration
        val resultSource = TaskCompletionSource<Any?>()
        val registrationSource = TaskCompletionSource<Any?>()
        // Both metadata flags and waitForSyncWhenOnline are set, so the listener also hears about
        // metadata-only changes and, while online, waits for a server sync.
        val options = ListenOptions()
        options.includeDocumentMetadataChanges = true
        options.includeQueryMetadataChanges = true
        options.waitForSyncWhenOnline = true
        val executor = Executors.DIRECT_EXECUTOR
        val listener = SnapshotTaskListener(resultSource, registrationSource, 0)
        val eventListener = DocumentEventListener(document, listener, 0)
        val asyncListener = AsyncEventListener(executor, eventListener)
        val query = Query.atPath(document.key.path)
        val clientProvider = firestore.clientProvider
        // ensureConfigured must run before client is read; the provider's lock keeps it, the cast
        // and the listen call together.
        val registration = synchronized(clientProvider) {
            clientProvider.ensureConfigured()
            val core = clientProvider.client as FirestoreClient
            val queryListener = core.listen(query, options, asyncListener)
            Registration(asyncListener, core, queryListener, 0)
        }
        // The registration is set only after listen has returned, so it refers to a listener that
        // is already attached.
        registrationSource.setResult(registration)
        val task = resultSource.task
        // Throws if the result is not a DocumentSnapshot.
        return (task.await() as DocumentSnapshot).data
    }

    /** The user's document as a [UserResponse]; null when it does not exist. */
    public suspend operator fun invoke(): UserResponse? =
        sync()?.let { CustomClassMapper.convertToCustomClass(it, UserResponse::class.java, null) }
}
