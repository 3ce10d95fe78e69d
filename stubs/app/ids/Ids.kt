// Renamed-name adapter, not outside code: a random id (java.util.UUID) under the release build's name.
package app.ids

import java.util.UUID

object Ids {
    fun newId(): UUID = UUID.randomUUID()
}
