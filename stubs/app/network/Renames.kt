// Renamed-name adapter, not outside code: a string concatenation R8 outlined, under the holder name
// the release build's code reaches it by.
package app.network

object ComposeUpdater {
    /** A string concatenation R8 outlined. */
    @JvmStatic fun concat(first: String, second: String, third: String) = first + second + third
}
