package app.pager

/**
 * As a data class, equality also compares eventSink, so a new handler instance makes otherwise
 * identical states unequal.
 */
data class ReferrerState(
    val pageIndex: Int,
    val referrerUrl: String,
    val eventSink: s8.c_2,
) : p7.b_2
