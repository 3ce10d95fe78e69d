// Renamed-name adapter (not a stand-in): the release build's short name for androidx.core's
// NotificationCompat.BigTextStyle.
@file:Suppress("ClassName")

package l1

typealias j_2 = androidx.core.app.NotificationCompat.BigTextStyle
