// Stand-in for the load-latency tracker of Google Mobile Ads (internal, not served at this
// version; ads are not rebuilt), under the name the code uses: only the members the code calls.
package adtracking

class AdLoadTracker {
    class Metrics {
        val latencies = mutableListOf<Triple<Int, Long, String?>>()

        fun zzd(id: Int, millis: Long) {
            latencies += Triple(id, millis, null)
        }

        fun zze(id: Int, millis: Long, label: String?) {
            latencies += Triple(id, millis, label)
        }
    }

    @JvmField
    val metrics = Metrics()
}
