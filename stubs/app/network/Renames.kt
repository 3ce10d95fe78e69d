// Renamed-name adapter, not outside code: a three-part string concatenation that R8 outlined, as
// the compiled Java code calls it.
package app.network

object ComposeUpdater {
    /** A string concatenation R8 outlined. */
    @JvmStatic fun concat(first: String, second: String, third: String) = first + second + third
}
