package app

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import language.LanguageSetting
import settings.LanguageRepository

/** The stored language, or the device's when none was picked; read before the activity attaches its context. */
class LoadLanguageTask(private val repository: LanguageRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> LanguageSetting {
    override suspend fun invoke(scope: CoroutineScope) = LanguageSetting(repository.language() ?: Locale.getDefault().language)
}
