/*
 * Orders values of several unrelated types with one Comparator, choosing the rule from the kind
 * fixed at construction. Most branches compare one field or the value itself. Branches 0, 1, 2 and
 * 7 compare a second field when the first ties.
 */
package app.sync

import model.Key
import model.KeyUtil
import model.Record
import model.Value
import entries.Entry
import layout.FocusModifier
import com.google.common.primitives.Ints
import items.Item
import app.network.Node
import java.util.Comparator

/**
 * kind selects the ordering. Both arguments must be of that branch's type.
 */
class KeyComparator(val kind: Int) :
  Comparator<Any?> {
  override fun compare(
    a: Any?,
    b: Any?,
  ): Int {
    return when (kind) {
      0 -> {
        val a = a as Pair2
        val b = b as Pair2
        val r = a.first.compareTo(b.first)
        // Ints.compare gives the sign without subtracting, and a tie on first falls through to
        // second; (x, 3) against (x, 5) is negative.
        if (r == 0) Ints.compare(a.second, b.second) else r
      }

      1 -> {
        val a = a as Pair2
        val b = b as Pair2
        // Same two fields as branch 0 in reverse priority, so second decides and first only breaks
        // ties.
        val r2 = Ints.compare(a.second, b.second)
        if (r2 == 0) a.first.compareTo(b.first) else r2
      }

      2 -> {
        val a = a as Record
        val b = b as Record
        // Records are ordered by time in millis, and equal millis fall back to key.
        val timeComparison = a.time().millis().compareTo(b.time().millis())
        if (timeComparison == 0) a.key().compareTo(b.key()) else timeComparison
      }

      3 -> {
        // The nullable casts let null through, but the !! below then throws NullPointerException.
        val a = a as Entry<*>?
        val b = b as Entry<*>?
        Ints.compare(a!!.value, b!!.value)
      }

      4 -> {
        // Nullable casts accept null, yet the !! on the next line throws for a null argument.
        a as Value?
        b as Value?
        a!!.compareTo(b!!)
      }

      5 -> {
        val a = a as Key
        val b = b as Key
        // Keys are compared in the form KeyUtil.wrap returns, not through Key itself.
        KeyUtil.wrap(a).compareTo(KeyUtil.wrap(b))
      }

      6 -> {
        val l = a as Node
        val r = b as Node
        l.address.compareTo(r.address)
      }

      7 -> {
        val l = a as FocusModifier
        val r = b as FocusModifier
        // Weight decides, and only equal weights pass the order to sortKey.
        if (l.wrapper.params.weight() == r.wrapper.params.weight()) {
          l.sortKey().compareTo(r.sortKey())
        } else {
          l.wrapper.params.weight().compareTo(r.wrapper.params.weight())
        }
      }
      8 -> {
        val a = a as Item
        val b = b as Item
        a.label.compareTo(b.label)
      }

      else -> {
        // Length decides first. Equal lengths compare signed bytes, so 0x80 (-128) sorts before
        // 0x01. A byte difference stays within -255..255.
        val a = a as ByteArray
        val b = b as ByteArray
        if (a.size == b.size) {
          for (i in a.indices) {
            if (a[i] != b[i]) {
              // The first differing byte's signed difference is returned; 0x05 against 0x02 gives
              // 3.
              return a[i].toInt() - b[i].toInt()
            }
          }
          0
        } else {
          // Contents are never read when sizes differ; a 2-byte array against a 5-byte one gives
          // -3.
          a.size - b.size
        }
      }
    }
  }
}
