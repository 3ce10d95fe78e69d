/*
 * Loads every document in the signed-in user's Firestore referrers subcollection as UserReferrer
 * objects.
 */
package app.auth

import com.quanerix.world.vpn.global.data.settings.models.UserReferrer
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ReferrerFetchJob(private val repository: UserRepository) {
    suspend operator fun invoke(): List<UserReferrer> {
        // Any failure, including getUserId throwing when nobody is signed in, is logged and yields
        // an empty list.
        return try {
            repository.firestore.collection("users")
                .document(repository.authRepository.getUserId())
                .collection("referrers")
                .get()
                .await()
                .toObjects(UserReferrer::class.java)
        } catch (e: Exception) {
            Timber.tag("ReferrerRepository").e(e)
            emptyList()
        }
    }
}
