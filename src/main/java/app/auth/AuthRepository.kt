/*
 * Keeps the app signed in to Firebase and supplies the current user's id. checkAuthState only logs
 * a user who is already signed in. With no user it calls ensureSignedIn on the IO dispatcher,
 * which signs in anonymously and throws if no user comes back. getUserId and referrer read the
 * current uid and throw when nobody is signed in.
 */
package app.auth

import android.content.Context
import api.FunctionsApi
import app.dispatchers.AppDispatchers
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthRepository(
    val appContext: Context,
    val firebaseAuth: FirebaseAuth,
    val appScope: CoroutineScope,
    val functionsApi: FunctionsApi,
    val appDispatchers: AppDispatchers,
    val firestore: FirebaseFirestore,
) {
    suspend fun ensureSignedIn() {
        val result = firebaseAuth.signInAnonymously().await()

        result.user
            ?: throw IllegalStateException("UNAUTHENTICATED")
    }

    fun getUserId(): String {
        // Throws rather than returning null, so callers must sign in first.
        return firebaseAuth.currentUser?.uid ?: throw IllegalArgumentException("User not logged in")
    }

    suspend fun checkAuthState() {
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            Timber.tag("AuthRepository").d("Signed in as %s", uid)
        } else {
            withContext(appDispatchers.io) { ensureSignedIn() }
        }
    }

    /** The code others' invite links carry: this user's id. */
    fun referrer(): String = getUserId()
}
