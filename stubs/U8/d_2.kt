// Stand-in for kotlinx-serialization-json's internal JsonException under the release build's
// short name.
package U8

import kotlinx.serialization.SerializationException

class d_2(message: String) : SerializationException(message)
