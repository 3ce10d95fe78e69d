/*
 * Keeps an observable stack of navigation records, newest at index 0, so top reads the first
 * element. push skips a record that repeats the top's screen and args. When given a key, push
 * marks the record beneath the new one so that a later pop with a result delivers that result into
 * the marked record's events channel.
 */
package nav.backstack

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.slack.circuit.runtime.screen.PopResult

class Backstack(initial: Record? = null) : RecordStack {

  private val records = SnapshotStateList<Record>()
  private val keyedRecords = mutableMapOf<String, List<Record>>()
  val top: Record? get() = records.firstOrNull()

  init {
    if (initial != null) {
      push(initial, null)
    }
  }

  override fun iterator(): Iterator<Record> {
    return records.listIterator()
  }

  fun push(record: Record, key: String?): Boolean {
    // Reads the current top without read observation.
    val oldTop = Snapshot.withoutReadObservation { records.firstOrNull() }
    // Keys are not compared, so a new record with the same screen and args as the top returns
    // false and leaves the stack unchanged.
    return if (oldTop == null || (oldTop.screen != record.screen || oldTop.args != record.args)) {
      records.add(0, record)
      val into = records.getOrNull(1)
      if (into != null && key != null) {
        into.pendingKey = key
        // Discards one queued event, if any.
        into.events.tryReceive().getOrNull()
      }
      true
    } else {
      false
    }
  }

  fun hasKey(key: String): Boolean {
    return records.take(1).any { it.key == key } ||
      keyedRecords.values.take(1).mapIndexed { index, list -> list.getOrNull(index)?.key }.any { it == key }
  }

  fun pop(event: PopResult?): Record? {
    return Snapshot.withMutableSnapshot {
        records.removeFirstOrNull().also {
          if (event != null) {
            // After removeFirstOrNull, top is the record that was just beneath the popped one. It
            // gets the result only if a keyed push marked it.
            top?.apply {
              if (pendingKey != null) {
                events.trySend(event)
              }
            }
          }
        }
    }
  }

  internal companion object {
    /**
     * Records are saved top-first, so restore walks them reversed. The bottom record is pushed
     * first and the saved top ends at index 0 again.
     */
    val SAVER: Saver<Backstack, Any> = listSaver(
      save = { backstack -> backstack.records.map { record -> with(Record.SAVER) { save(record) } } },
      restore = { saved ->
        Backstack().also { backstack ->
          saved.asReversed().forEach { item ->
            item?.let { Record.SAVER.restore(it) }?.let { backstack.push(it, null) }
          }
        }
      }
    )
  }
}
