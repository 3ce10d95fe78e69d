package app.preferences

/** A language of the list. */
typealias PreferenceChoice = app.language.LanguageItem

/** A protocol of the list. */
typealias PreferenceMode = model.Protocol
