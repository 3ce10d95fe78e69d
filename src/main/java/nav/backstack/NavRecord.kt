/*
 * Defines a navigation record holding a screen, its arguments and a key that defaults to a random
 * UUID and survives saving.
 */
package nav.backstack

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen

data class Record(
  val screen: Screen,
  val args: Map<String, Any?> = emptyMap(),
  val key: String = java.util.UUID.randomUUID().toString()
) : BackstackRecord {

  /**
   * Holds at most one pop result. A newer send drops the older one, so trySend does not fail for
   * lack of space.
   */
  val events = Channel<PopResult>(1, BufferOverflow.DROP_OLDEST)
  var pendingKey: String? = null

  companion object {
    /**
     * Only screen, args and key are saved, so events and pendingKey start fresh after restore.
     */
    @Suppress("UNCHECKED_CAST")
    val SAVER: Saver<Record, Any> = mapSaver(
      save = { record -> mapOf("screen" to record.screen, "args" to record.args, "key" to record.key) },
      restore = { map -> Record(map["screen"] as Screen, map["args"] as Map<String, Any?>, map["key"] as String) }
    )
  }
}
