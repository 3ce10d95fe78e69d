package app.ui2

class ItemsHolder(items: E8.b_2<*>)
{
    val items: List<*> = items

    /**
     * Holders compare by list contents, so separate lists with equal elements match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsHolder) return false
        val result = items == other.items
        return result
    }
    override fun hashCode(): Int {
        return items.hashCode()
    }
}
