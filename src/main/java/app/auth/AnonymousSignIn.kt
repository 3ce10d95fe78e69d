package app.auth

import android.provider.Settings
import app.logging.Logs
import app.reporting.ErrorReporter
import com.google.firebase.FirebaseException as ServiceException
import com.google.firebase.auth.FirebaseAuthInvalidUserException as UserNotFoundException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class AnonymousSignIn(private val repository: AuthRepository) {

    /**
     * Signs the user in with an account derived from the device id, creating it when needed.
     * Repeats until a user is signed in or a [ServiceException] is thrown.
     */
    suspend fun run() {
        val firebaseAuth = repository.firebaseAuth
        // A ServiceException ends the loop, and cancellation ends it too. Any other exception is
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
                } catch (e: UserNotFoundException) {
                    // A UserNotFoundException from c leads to a with the same address. DelayedTask
                    // is then launched on appScope so this loop does not wait for it.
                    firebaseAuth.a("$androidId@accounts.example").await()
                    repository.appScope.launch { DelayedTask(repository).run() }
                }
            } catch (e: ServiceException) {
                break
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logs.tree.tag(LOG_TAG)
                ErrorReporter.report()
                delay(1_000)
            }
        }
    }

    private companion object {
        const val LOG_TAG = "Auth"
    }
}
