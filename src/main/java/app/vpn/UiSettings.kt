package app.vpn

/** The UI settings the root reads; the app has one. */
enum class UiSettings { Default }
