// Stand-in for a class that R8 merged into app code (its library, or the app class it was, not
// identified): only the members SwitchSupplier calls.
package app.support

import app.source.FlowSource

object FlowSupport {
    // The source's value: the one given, else the source's own.
    fun resolve(source: FlowSource, current: Any?): Any? = current ?: source.current
}
