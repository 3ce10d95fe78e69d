package app.locations

import app.model.ServerWithPing

internal class ServerContentType(
    private val items: List<ServerWithPing>,
) : (Int) -> Any? {
    /**
     * Always returns null. items[index] still throws when the index is out of range.
     */
    override fun invoke(index: Int): Any? {
        // Reads the item at the index; no content type is assigned.
        items[index]
        return null
    }
}
