package app.models

/** The settings screen's model; DEFAULT is what it starts from. */
enum class SettingModel { DEFAULT }
