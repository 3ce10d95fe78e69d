// Stand-ins for utility classes of Google Mobile Ads (internal, not served at this version; ads
// are not rebuilt), under the names the code uses: only the members the code calls.
package adutil

import android.util.JsonWriter
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

interface JsonPayload {
    @Throws(IOException::class)
    fun writeTo(writer: JsonWriter)
}

object RequestLogger {
    @JvmField
    val lock = Any()
}

object Hashing {
    // The digest as lower-case hex, or null when the algorithm is unknown.
    @JvmStatic
    fun digest(text: String, algorithm: String): String? = try {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
