/*
 * A route compared by value: two keys are equal when screen, tag and mode all match, and hashCode
 * combines the same three using multipliers of 31.
 */
package app.nav.route

import app.image.CacheEntry
import app.image.LaunchMode

class RouteKey(
    val screen: CacheEntry,
    val tag: String?,
    val mode: LaunchMode
) : Route() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RouteKey && screen == other.screen && tag == other.tag && mode == other.mode)
    }
    override fun hashCode(): Int = (screen.hashCode() * 31 + (tag?.hashCode() ?: 0)) * 31 + mode.hashCode()
}
