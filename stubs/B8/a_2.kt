// Renamed-name adapter, not outside code: kotlin.time.Duration's static members as the release
// build's Java code reaches them with a Duration held as its raw Long (value shifted left by one,
// low bit 1 for milliseconds, 0 for nanoseconds): `g` = equals, `v` = toString, `d` a field read
// only to initialise the class.
package B8

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {
    @JvmField val d: Int = 0

    @JvmStatic fun g(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun v(raw: Long): String =
        (raw shr 1).toDuration(if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS).toString()
}
