package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import app.vpn.tunnel.SwitchSupplier
import app.dispatchers.AppDispatchers
import app.settings.ConfigRecord
import com.google.firebase.firestore.FirebaseFirestore

class UserRepository(
    val context: Context,
    val settings: DataStore<ConfigRecord>,
    val authRepository: AuthRepository,
    val firestore: FirebaseFirestore,
    private val appDispatchers: AppDispatchers,
) {
    /**
     * Default lazy mode is synchronized, so SwitchSupplier runs at most once, on first access.
     */
    private val lazyUsers = lazy(SwitchSupplier(this, 16))

    // The invite link and the dispatchers under the names the referral screen reads.
    val referrerUrl get() = lazyUsers
    val dispatchers get() = appDispatchers
}
