package choice

/** The language list's state under the name its radio reads. */
typealias ChangeHandler = app.language.LanguageState
