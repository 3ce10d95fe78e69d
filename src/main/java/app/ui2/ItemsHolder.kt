/*
 * Wraps a PersistentList so two holders are equal, and hash alike, exactly when their lists are
 * equal.
 */
package app.ui2

import kotlinx.collections.immutable.PersistentList

class ItemsHolder(items: PersistentList<*>)
{
    val items: List<*> = items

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
