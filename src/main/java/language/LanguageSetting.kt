package language

/** The language the app runs in, by its code. */
data class LanguageSetting(val code: String)
