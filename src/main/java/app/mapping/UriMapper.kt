/*
 * Converts request data into the form it is fetched in, with the conversion fixed by kind when the
 * mapper is built. Each call to map casts data to the type its kind expects, so data of another
 * type throws ClassCastException. Kinds 1 and 4 return null when the URI does not fit their shape.
 * Kind 3 returns null for an unknown ID, while kind 4 throws when the named resource cannot be
 * resolved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapping

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import coil.request.Options
import coil.util.isAssetUri

/**
 * Maps request data to the form it is fetched in. [kind] selects the mapping:
 * 0: [ByteArray] to [ByteBuffer], 1: `file` [Uri] to [File], 2: [HttpUrl] to [String],
 * 3: resource ID to `android.resource://package_name/id_number`,
 * 4: `android.resource://package_name/type/name` to `android.resource://package_name/id_number`,
 * otherwise: [String] to [Uri].
 */
class UriMapper(val kind: Int) {
    /**
     * A null result means this kind does not apply to the input; kinds 0, 2 and the default branch
     * always return a value.
     */
    fun map(data: Any, options: Options): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                // URIs accepted by isAssetUri fall through to null.
                if (!isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        // The path must be absolute and have at least one segment: "/data/a.jpg"
                        // passes, while an empty or relative path yields null.
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            // Here the scheme is null, so the whole string is used as the path,
                            // e.g. "/sdcard/a.png" becomes File("/sdcard/a.png").
                            if (uri.scheme != "file") return File(uri.toString())
                            val filePath = uri.path
                            if (filePath != null) return File(filePath)
                        }
                    }
                }
                null
            }

            2 -> (data as HttpUrl).toString()

            3 -> {
                // Any Number is accepted and truncated to Int.
                val id = (data as Number).toInt()
                val context = options.context
                try {
                    // The entry name is looked up only to prove the ID exists; NotFoundException
                    // turns into null.
                    if (context.resources.getResourceEntryName(id) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null // The resource ID doesn't exist in the application's resources.
                }
                Uri.parse("android.resource://${context.packageName}/$id")
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes getResourcesForApplication throw, and the
                        // exception is not caught here.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 when nothing matches, and check then throws
                        // IllegalStateException rather than returning null.
                        check(id != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("android.resource://$packageName/$id")
                    }
                }
                null
            }

            else -> Uri.parse(data as String)
        }
    }
}
