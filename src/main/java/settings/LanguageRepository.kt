package settings

import app.settings.SettingsStore
import kotlinx.coroutines.flow.first

/** The language the user picked, kept in the app's settings. */
class LanguageRepository(private val settings: SettingsStore) {
    suspend fun language(): String? = settings.data.first().language

    suspend fun save(code: String) {
        settings.updateData { it.copy(language = code) }
    }
}
