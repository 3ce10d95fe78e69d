package app.auth

import com.quanerix.world.vpn.global.data.settings.models.UserReferrer
import kotlinx.coroutines.tasks.await

class ReferrerFetchJob(private val repository: UserRepository) {
    suspend operator fun invoke(): List<UserReferrer> {
        // Any failure, including getUserId throwing when signed out, yields an empty list.
        return try {
            // Reads the path users/{uid}/referrers.
            repository.firestore.collection("users")
                .document(repository.authRepository.getUserId())
                .collection("referrers")
                .get()
                .await()
                .toObjects(UserReferrer::class.java)
        } catch (e: Exception) {
            j9.a_2.a.u("ReferrerRepository")
            D7.h_2.k()
            emptyList()
        }
    }
}
