package app.locations

import app.vpn2.Server

/** What the locations screen sends its presenter. */
sealed interface LocationsEvent

/** Reload the servers, with their ping. */
object LoadServersEvent : LocationsEvent

object CloseEvent : LocationsEvent

/** Leave for the free-trial offer. */
object DismissEvent : LocationsEvent

/** Use [server], or the automatic choice when null. */
data class SelectServerEvent(val server: Server?) : LocationsEvent

/** A tap on a locked or already chosen server; nothing follows it. */
data class IgnoredSelection(val server: Server)
