// Renamed-name adapter, not outside code: kotlin.time.Duration's equals and toString, whose JVM
// names Java cannot call, for Java code that holds a Duration as its raw Long (value shifted left by
// one, low bit 1 for milliseconds, 0 for nanoseconds).
package time

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Durations {
    @JvmStatic fun equals(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun toString(raw: Long): String =
        (raw shr 1).toDuration(if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS).toString()
}
