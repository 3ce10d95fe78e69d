package nav.backstack

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import f0.u_2
import f0.v_2
import navigation.NavEvent

class Backstack(initial: Record? = null) : RecordStack {

  private val records = u_2<Record>()
  private val keyedRecords = mutableMapOf<String, List<Record>>()
  /**
   * Index 0 is the top. push inserts at 0 and pop removes from the front.
   */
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
    val snapshot = v_2.c()
    val observer = snapshot?.e()
    val previous = v_2.d(snapshot)
    val oldTop = try {
      records.firstOrNull()
    } finally {
      v_2.f(snapshot, previous, observer)
    }
    // A record whose screen and args match the top is not pushed and false is returned. Keys are
    // not compared.
    return if (oldTop == null || (oldTop.screen != record.screen || oldTop.args != record.args)) {
      records.add(0, record)
      val into = records.getOrNull(1)
      // The record now below the new top gets the key. pop sends an event to a record only while
      // its pendingKey is set.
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

  fun pop(event: NavEvent?): Record? {
    val snapshot = (f0.p_2.k() as? f0.c_2)?.C(null, null)
      ?: throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
    val removed = try {
      val previous = snapshot.j()
      try {
        records.removeFirstOrNull().also {
          if (event != null) {
            // top is read after the removal, so the event goes to the record that was below the
            // removed one.
            top?.apply {
              if (pendingKey != null) {
                events.trySend(event)
              }
            }
          }
        }
      } finally {
        f0.g_2.q(previous)
      }
    } catch (e: Throwable) {
      snapshot.c()
      throw e
    }
    snapshot.w().b()
    snapshot.c()
    return removed
  }

  internal companion object {
    /**
     * Records are saved top first. Restore pushes them in reverse so the top ends up first again,
     * and push skips equal neighbours.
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
