package app.traffic

/** One traffic sample: rates in bytes per second and their running sums since sampling started. */
data class TrafficSample(val timestamp: Long, val rxBps: Long, val txBps: Long, val rxHistory: Long, val txHistory: Long) {
    val download get() = rxBps
    val upload get() = txBps
}
