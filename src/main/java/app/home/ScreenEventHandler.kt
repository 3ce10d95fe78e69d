package app.home

import app.modaldrawer.EventDrawerItem
import app.modaldrawer.DrawerItem as NavRecord
import app.modaldrawer.NavigableDrawerItem
import app.time.ElapsedTime

/**
 * Forwards to the state's event sink: [kind] 0 sends timer increments, any other value turns a
 * drawer item into its event.
 */
public class ScreenEventHandler(public val state: HomeState, public val kind: Int) :
    (Any?) -> Unit {

  override fun invoke(any: Any?) {
    when (kind) {
      0 -> {
        // A payload that is not an ElapsedTime throws ClassCastException, so kind 0 must only
        // receive timer values.
        val elapsed = any as ElapsedTime
        state.eventSink(TimeIncrement(elapsed.value))
      }
      else -> {
        // Any non-zero kind expects a NavRecord, and any other payload fails this cast.
        val record = any as NavRecord
        val eventSink = state.eventSink
        val event: DrawerEntry =
            when (record) {
              is EventDrawerItem -> record.event
              is NavigableDrawerItem -> NavigateTo(record.screen)
            }
        eventSink(event)
      }
    }
  }
}
