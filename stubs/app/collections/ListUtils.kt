// Renamed-name adapter, not outside code: kotlin-stdlib's Array.asList under the release build's name.
package app.collections

object ListUtils {
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
