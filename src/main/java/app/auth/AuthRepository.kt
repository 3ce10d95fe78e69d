package app.auth

import android.content.Context
import app.config.AppConfig
import app.coroutines.AppDispatchers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AuthRepository(
    private val appContext: Context,
    private val firebaseAuth: FirebaseAuth,
    private val appScope: CoroutineScope,
    private val appConfig: AppConfig,
    private val appDispatchers: AppDispatchers,
    private val firestore: FirebaseFirestore,
) {
    /**
     * Throws IllegalStateException when Firebase returns no user, so callers never continue
     * unauthenticated.
     */
    private suspend fun ensureSignedIn() {
        val result = firebaseAuth.signInAnonymously().await()

        result.user
            ?: throw IllegalStateException("UNAUTHENTICATED")
    }

    /**
     * Throws instead of returning null when no user is signed in.
     */
    fun getUserId(): String {
        return firebaseAuth.currentUser?.uid ?: throw IllegalArgumentException("User not logged in")
    }

    suspend fun checkAuthState() {
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            j9.a_2.a.u("AuthRepository")
            D7.h_2.o(arrayOf<Any>(arrayOf<Any>()))
        } else {
            // Anonymous sign-in runs only when no current user exists, on the io dispatcher.
            withContext(appDispatchers.io) { ensureSignedIn() }
        }
    }
}
