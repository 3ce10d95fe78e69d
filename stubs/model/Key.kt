// Stand-ins for internal model classes of Cloud Firestore (Firestore is not served), under the
// names the code uses: only the members the code calls.
package model

// A document key, ordered by its path.
class Key(val path: String)

// A field value, ordered by its text.
class Value(val text: String) : Comparable<Value> {
    override fun compareTo(other: Value): Int = text.compareTo(other.text)
}

object KeyUtil {
    // The key as a reference value, so keys order the way reference values do.
    fun wrap(key: Key): Value = Value(key.path)
}

// A document with its key and the version (read time) it was read at.
class Record(private val key: Key, private val version: Version) {
    fun key(): Value = KeyUtil.wrap(key)
    fun time(): Version = version
}

class Version(private val millis: Long) {
    fun millis(): Long = millis
}
