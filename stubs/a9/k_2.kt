// Stand-in for a kotlinx-serialization-json internal (JsonNamesMapKt.namingStrategy, not public
// API) under the release build's short name: the naming strategy the Json configuration sets.
package a9

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object k_2 {
    @OptIn(ExperimentalSerializationApi::class)
    fun f(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = json.configuration.namingStrategy
}
