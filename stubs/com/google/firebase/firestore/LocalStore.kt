// Part of the firebase-firestore stand-in (see FirebaseFirestore.kt): the documents, kept in a JSON
// file. The file maps each document's path to its fields, for example
//   {"servers/de1": {"countryCode": "DE", "isActive": true, "index": 1},
//    "users/u1/referrers/r1": {"referredBy": "u2", "referredAt": {"seconds": 1700000000, "nanoseconds": 0}}}
// An object holding only "seconds" and "nanoseconds" is a Timestamp. Writes are saved to the file.
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.Json
import java.io.File
import java.util.Date

internal class LocalStore(private val file: File) {
    private val docs: MutableMap<String, Map<String, Any?>> =
        if (file.exists()) Json.parseToJsonElement(file.readText()).jsonObject
            .mapValuesTo(LinkedHashMap()) { (_, fields) -> fromJson(fields) as Map<String, Any?> }
        else LinkedHashMap()

    @Synchronized
    fun read(path: String): Map<String, Any?>? = docs[path]

    /** The documents directly in the collection at [collection], with their paths. */
    @Synchronized
    fun list(collection: String) = docs.filterKeys { it.substringBeforeLast('/') == collection }.toList()

    /** Replaces the document, or changes the fields of an existing one; false when there is none. */
    @Synchronized
    fun write(path: String, fields: Map<String, Any?>, replace: Boolean): Boolean {
        val old = docs[path]
        if (!replace && old == null) return false
        docs[path] = (if (replace) fields else old!! + fields).mapValues { plain(it.value) }
        file.absoluteFile.parentFile?.mkdirs()
        file.writeText(JsonObject(docs.mapValues { toJson(it.value) }).toString())
        return true
    }

    companion object {
        fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any?, b: Any?): Int =
            if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble()) else (a as Comparable<Any>).compareTo(b as Any)

        private fun plain(value: Any?): Any? = when (value) {
            is Date -> Timestamp(value)
            is Int -> value.toLong()
            is Map<*, *> -> value.entries.associate { it.key.toString() to plain(it.value) }
            is List<*> -> value.map(::plain)
            else -> value
        }

        private fun fromJson(element: JsonElement): Any? = when (element) {
            JsonNull -> null
            is JsonPrimitive -> if (element.isString) element.content
                else element.booleanOrNull ?: element.longOrNull ?: element.content.toDouble()
            is JsonArray -> element.map(::fromJson)
            is JsonObject -> if (element.keys == setOf("seconds", "nanoseconds")) {
                Timestamp(fromJson(element["seconds"]!!) as Long, (fromJson(element["nanoseconds"]!!) as Long).toInt())
            } else element.mapValues { fromJson(it.value) }
        }

        private fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Timestamp -> JsonObject(mapOf("seconds" to JsonPrimitive(value.seconds), "nanoseconds" to JsonPrimitive(value.nanoseconds)))
            is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
            is List<*> -> JsonArray(value.map(::toJson))
            else -> JsonPrimitive(value.toString())
        }
    }
}
