package app.locations

import app.model.ServerWithPing as ServerListItem

internal class ServerItemLookup(
    private val items: List<ServerListItem>,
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
