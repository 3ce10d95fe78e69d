// Stand-ins for the session event classes of Firebase Sessions (not served), under the names the
// code uses: only the members the code calls. An event is encoded as JSON text.
package sessions

import org.json.JSONObject

class SessionSource

class SessionRecord(val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val timestampMicros: Long)

object SessionEncoders {
    class Encoder {
        fun encode(event: SessionRecord): String = JSONObject()
            .put("event_type", "SESSION_START")
            .put("session_id", event.sessionId)
            .put("first_session_id", event.firstSessionId)
            .put("session_index", event.sessionIndex)
            .put("event_timestamp_us", event.timestampMicros)
            .toString()
    }

    val eventEncoder = Encoder()
}
