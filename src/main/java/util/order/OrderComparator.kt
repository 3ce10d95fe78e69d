/*
 * Provides two singleton comparators for natural ordering. ASCENDING compares a with b and
 * DESCENDING compares b with a. reversed() returns the opposite object instead of wrapping a new
 * comparator.
 */
package util.order

sealed class OrderComparator private constructor() : Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return when (this) {
            ASCENDING -> DESCENDING
            DESCENDING -> ASCENDING
        }
    }

    object ASCENDING : OrderComparator() {
        override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    }

    object DESCENDING : OrderComparator() {
        override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    }
}
