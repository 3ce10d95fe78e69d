package app.format

import android.content.Context
import android.text.format.Formatter

object TrafficFormatter {
    /** A rate in bytes per second as text, e.g. "1.2 MB/s". */
    fun format(bytesPerSecond: Long, context: Context): String = Formatter.formatShortFileSize(context, bytesPerSecond) + "/s"
}
