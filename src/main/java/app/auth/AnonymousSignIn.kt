package app.auth

import android.provider.Settings
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AnonymousSignIn(private val repository: AuthRepository) {

    /**
     * Signs the user in with an account derived from the device id, creating it when needed.
     * Repeats until a user is signed in or a [FirebaseException] is thrown.
     */
    suspend fun run() {
        val firebaseAuth = repository.firebaseAuth
        // A FirebaseException ends the loop, and cancellation ends it too. Any other exception is
        // reported and the loop tries again a second later.
        while (firebaseAuth.currentUser == null) {
            val androidId = Settings.Secure.getString(
                repository.appContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            try {
                // Without an ANDROID_ID the repository handles sign-in, and the loop then rechecks
                // currentUser.
                if (androidId == null) {
                    repository.ensureSignedIn()
                    continue
                }
                try {
                    firebaseAuth.c("$androidId@accounts.example").await()
                } catch (e: FirebaseAuthInvalidUserException) {
                    // A FirebaseAuthInvalidUserException from c leads to a with the same address.
                    // DelayedTask is then launched on appScope so this loop does not wait for it.
                    firebaseAuth.a("$androidId@accounts.example").await()
                    repository.appScope.launch { DelayedTask(repository).run() }
                }
            } catch (e: FirebaseException) {
                break
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.tag(LOG_TAG)
                Timber.e("Unexpected error")
                delay(1_000)
            }
        }
    }

    private companion object {
        const val LOG_TAG = "Auth"
    }
}
