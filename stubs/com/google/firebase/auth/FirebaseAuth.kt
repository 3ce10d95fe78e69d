// Stand-in for firebase-auth (not served here): FirebaseAuth, FirebaseUser, AuthResult and
// FirebaseAuthInvalidUserException, with the members the app calls. Accounts live in this process:
// an anonymous sign-in makes a user with a generated uid; a(email)/c(email) create or sign in the
// account kept under an address. Nothing reaches a server. The backend's part of a new account (its
// account-creation trigger) is done here too: the user's document in the app's Firestore database.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import java.util.IdentityHashMap

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuth private constructor(private val app: FirebaseApp) {
    private val accounts = HashMap<String, String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Keeps the signed-in user, or signs in a new one with a generated uid. */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> = Tasks.forResult(AuthResult(currentUser ?: signIn(newUid())))

    /** Signs in the account kept under [email]; fails when there is none. */
    @Synchronized
    fun c(email: String): Task<AuthResult> {
        val uid = accounts[email]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "No account for $email"))
        return Tasks.forResult(AuthResult(signIn(uid)))
    }

    /** Creates an account under [email] and signs it in. */
    @Synchronized
    fun a(email: String): Task<AuthResult> {
        val uid = accounts.getOrPut(email) { newUid() }
        return Tasks.forResult(AuthResult(signIn(uid)))
    }

    private fun signIn(uid: String) = FirebaseUser(uid).also { currentUser = it }

    /**
     * A new account's uid. Its document `users/{uid}` is created as the backend does, with the free
     * allowance that the app starts with (1 h) and the time of creation.
     */
    private fun newUid() = UUID.randomUUID().toString().replace("-", "").also { uid ->
        FirebaseFirestore.getInstance(app, "vpn-db").collection("users").document(uid)
            .set(mapOf("maxConnectionDuration" to 3_600_000L, "createdAt" to Timestamp.now()))
    }

    companion object {
        private val instances = IdentityHashMap<FirebaseApp, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) { instances.getOrPut(app) { FirebaseAuth(app) } }
    }
}
