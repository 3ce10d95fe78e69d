package app.stats

/** The two traffic figures shown at the ends of the session timer, in bytes per second. */
data class SessionStats(val startValue: Long, val endValue: Long)
