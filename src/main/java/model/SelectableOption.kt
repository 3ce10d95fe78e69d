package model

/** A language of the list, under the name its radio reads. */
typealias SelectableOption = app.language.LanguageItem
