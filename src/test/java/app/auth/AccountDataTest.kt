/*
 * Robolectric tests of the account layer. Each test builds an AuthRepository on a newly
 * initialized FirebaseApp, then checks sign-in, the device account, reading the user's document
 * and the active-servers query. Tests differ only in the JSON handed to the helper.
 */
package app.auth

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import api.FunctionsApi
import app.TestStore
import app.dispatchers.AppDispatchers
import app.settings.ConfigRecord
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.quanerix.world.vpn.global.data.vpn.models.ServerResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric uses the plain Application, so the app's own application class does not start around
 * these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDataTest {
    /** An AuthRepository as the app builds it, on a fresh FirebaseApp whose Firestore file holds [data]. */
    private fun authRepository(scope: CoroutineScope, data: String = "{}"): AuthRepository {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File.createTempFile("firestore", ".json").apply { writeText(data) }
        // The path goes through a system property, set before the FirebaseApp and Firestore below
        // are created.
        System.setProperty("firestore.local.file", file.path)
        // Drops apps left by earlier tests; initializeApp throws when a default app already
        // exists.
        FirebaseApp.clearInstancesForTest()
        val firebase = FirebaseApp.initializeApp(context)!!
        // FunctionsApi gets its own in-memory config store and this app's functions client for
        // region us-central1.
        val functions = FunctionsApi(context, TestStore(ConfigRecord()), FirebaseFunctions.getInstance(firebase, "us-central1"))
        // Firestore is the database named vpn-db of this same FirebaseApp, so the tests' direct
        // reads and writes hit what the repository uses.
        return AuthRepository(
            context, FirebaseAuth.getInstance(firebase), scope, functions,
            AppDispatchers(Dispatchers.IO, Dispatchers.Main), FirebaseFirestore.getInstance(firebase, "vpn-db"),
        )
    }

    @Test
    fun checkAuthStateSignsInAUser() = runBlocking {
        val repository = authRepository(this)
        // Before any sign-in there is no user, and getUserId throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { repository.getUserId() }
        repository.checkAuthState()
        // After checkAuthState, getUserId must return the uid of the user now signed in.
        assertEquals(repository.firebaseAuth.currentUser!!.uid, repository.getUserId())
    }

    @Test
    fun anonymousSignInCreatesTheDeviceAccountThenSignsItIn() = runBlocking {
        val repository = authRepository(this)
        // The device id is set before the sign-in runs, and the account checked below carries that
        // same id.
        Settings.Secure.putString(repository.appContext.contentResolver, Settings.Secure.ANDROID_ID, "device1")
        AnonymousSignIn(repository).run()
        // The uid found for that account must be the one the repository now reports.
        val account = repository.firebaseAuth.c("device1@accounts.example").await().user!!.uid
        assertEquals(account, repository.getUserId())
    }

    @Test
    fun userSyncReadsTheUsersDocument() = runBlocking {
        val repository = authRepository(this)
        repository.checkAuthState()
        val createdAt = Timestamp(1700000000, 0)
        // The document is written under the signed-in user's id, the one FirestoreUserSync must
        // read.
        repository.firestore.collection("users").document(repository.getUserId())
            .set(mapOf("maxConnectionDuration" to 5_400_000L, "createdAt" to createdAt)).await()
        // Invoking FirestoreUserSync gives the user it read; the !! fails the test if there is
        // none.
        val user = FirestoreUserSync(repository)()!!
        assertEquals(5_400_000L, user.maxConnectionDuration)
        assertEquals(createdAt, user.createdAt)
    }

    @Test
    fun serversQueryReturnsActiveServersInIndexOrder() = runBlocking {
        // Three servers: an inactive one with the lowest index, and two active ones stored out of
        // index order, b before a.
        val repository = authRepository(
            this,
            """{"servers/b": {"countryCode": "DE", "ipAddress": "127.0.0.2", "isActive": true, "index": 2, "premium": true},
                "servers/off": {"countryCode": "US", "isActive": false, "index": 0},
                "servers/a": {"countryCode": "FR", "ipAddress": "127.0.0.1", "isActive": true, "index": 1}}""",
        )
        // The filter drops off despite its index 0, and the sort puts a (index 1) before b (index
        // 2).
        val servers = repository.firestore.collection("servers").whereEqualTo("isActive", true).orderBy("index")
            .get().await().toObjects(ServerResponse::class.java)
        assertEquals(listOf("a" to "FR", "b" to "DE"), servers.map { it.docId to it.countryCode })
        // a sets no premium field and must read as false; b's is true.
        assertEquals(listOf(false, true), servers.map { it.premium })
    }
}
