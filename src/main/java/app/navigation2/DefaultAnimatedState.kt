/*
 * Wraps a list of record content providers and exposes the screens of the first and last records
 * and the count.
 */
package app.navigation2

import kotlinx.collections.immutable.ImmutableList

class DefaultAnimatedState(val args: ImmutableList<RecordContentProvider>) {
    /** The form the default-value provider builds: no records yet. */
    constructor() : this(kotlinx.collections.immutable.persistentListOf())

    val initialKey = args.first().record.screen
    val targetKey = args.last().record.screen
    val size = args.size

    /**
     * Equality and hash use the list alone, and the list compares providers by record only, as
     * RecordContentProvider.equals does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultAnimatedState) return false

        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "DefaultAnimatedState(args=$args)"
    }
}
