// Stand-in for a class that R8 merged into app code (its library, or the app class it was, not
// identified): only the members SwitchSupplier calls.
package app.detail

import androidx.compose.runtime.State

class Holder2(val state: State<Any?>)
