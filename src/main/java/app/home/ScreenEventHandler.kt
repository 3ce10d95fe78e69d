package app.home

import app.modaldrawer.EventDrawerItem
import app.modaldrawer.DrawerItem as NavRecord
import app.modaldrawer.NavigableDrawerItem
import app.time.ElapsedTime

/**
 * Forwards to the state's event sink: [classId] 0 sends timer increments, any other value turns a
 * drawer item into its event.
 */
public class ScreenEventHandler(public val state: HomeState, public val classId: Int) :
    (Any?) -> Unit {

  override fun invoke(any: Any?) {
    when (classId) {
      0 -> {
        // A payload that is not an ElapsedTime throws ClassCastException, so classId 0 must only
        // receive timer values.
        val elapsed = any as ElapsedTime
        state.eventSink(TimeIncrement(elapsed.value))
      }
      else -> {
        // Any non-zero classId expects a NavRecord, and any other payload fails this cast.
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
