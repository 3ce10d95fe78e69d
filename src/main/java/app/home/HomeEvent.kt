package app.home

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** What the home screen sends its presenter. */
interface HomeEvent

/** The event of a drawer entry: open a screen, or act. */
interface DrawerEntry : HomeEvent

object ConnectClicked : HomeEvent

object LocationClicked : HomeEvent

object PremiumClicked : HomeEvent

object GuideFinished : HomeEvent

object ShareSelected : HomeEvent

object RateSelected : HomeEvent

object SupportSelected : HomeEvent

object PolicySelected : HomeEvent

object TrialDataAction : DrawerEntry

object DisconnectAction : DrawerEntry

/** The raw Long the compiled Java code holds a Duration as (see time.Durations): nanoseconds, or milliseconds past ±2^62 ns. */
internal val Duration.value: Long
    get() = inWholeNanoseconds.let { if (it in -MAX_NANOS..MAX_NANOS) it shl 1 else (inWholeMilliseconds shl 1) + 1 }

internal fun rawDuration(raw: Long): Duration =
    (raw shr 1).toDuration(if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS)

private const val MAX_NANOS = 4_611_686_018_426_999_999L
