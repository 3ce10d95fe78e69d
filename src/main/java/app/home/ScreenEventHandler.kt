package app.home

import app.modaldrawer.EventDrawerItem
import app.modaldrawer.DrawerItem
import app.modaldrawer.NavigableDrawerItem
import kotlin.time.Duration

/**
 * Forwards to the state's event sink: [kind] 0 sends timer increments, any other value turns a
 * drawer item into its event.
 */
public class ScreenEventHandler(public val state: HomeState, public val kind: Int) :
    (Any?) -> Unit {

  override fun invoke(any: Any?) {
    when (kind) {
      0 -> {
        // A payload that is not a Duration throws ClassCastException, so kind 0 must only
        // receive timer values.
        val duration = any as Duration
        state.eventSink(TimeIncrement(duration.value))
      }
      else -> {
        // Any non-zero kind expects a DrawerItem, and any other payload fails this cast.
        val item = any as DrawerItem
        val eventSink = state.eventSink
        val event: DrawerEntry =
            when (item) {
              is EventDrawerItem -> item.event
              is NavigableDrawerItem -> NavigateTo(item.screen)
            }
        eventSink(event)
      }
    }
  }
}
