// Stand-in for a class that R8 merged into app code (its library, or the app class it was, not
// identified): only the members SwitchSupplier calls.
package app.home

// Hands each change event to its handler.
class ChangeHandler(val onEvent: (Any) -> Unit)

object ChangeNone
