package app.format

import android.content.Context
import java.util.Locale

private val units = arrayOf("B/s", "KB/s", "MB/s", "GB/s")

/** A byte rate as "value unit" (one space between), e.g. 1536 gives "1.5 KB/s". */
fun formatWithUnit(bytesPerSecond: Long, context: Context): String {
    var value = bytesPerSecond.coerceAtLeast(0).toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
    return if (unit == 0) "${value.toLong()} ${units[0]}" else String.format(locale, "%.1f %s", value, units[unit])
}
