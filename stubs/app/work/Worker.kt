// Stand-in for a class that R8 merged into app code (its library, or the app class it was, not
// identified): only the members SwitchSupplier calls.
package app.work

// A value and the converter that turns it into its result.
class Worker(val value: Any?, val converter: Converter)

fun interface Converter {
    fun convert(worker: Worker, value: Any): Any?
}
