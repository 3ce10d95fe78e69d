package api

import android.content.Context
import androidx.datastore.core.DataStore
import app.settings.ConfigRecord
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import timber.log.Timber

/** Calls the app's Cloud Functions. */
class FunctionsApi(
    context: Context,
    private val settings: DataStore<ConfigRecord>,
    private val functions: FirebaseFunctions,
) {
    /** Sends the settings record, as JSON, to the "syncSettings" function; a failure is logged. */
    suspend fun syncSettings() {
        val record = settings.data.first()
        try {
            functions.getHttpsCallable("syncSettings").call(Json.encodeToString(ConfigRecord.serializer(), record)).await()
        } catch (e: Exception) {
            Timber.tag("FunctionsApi").e(e, "syncSettings failed")
        }
    }
}
