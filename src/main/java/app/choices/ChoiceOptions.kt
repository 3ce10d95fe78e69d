package app.choices

/** The language list's state and its options under the names the list body reads. */
typealias ChoiceScreenModel = app.language.LanguageState

object ChoiceOptions {
    val all = lazy { app.language.LanguageItem.entries }
}
