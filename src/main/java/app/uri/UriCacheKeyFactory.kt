/*
 * Coil Keyer that turns Uri data into cache key strings, so that resource images loaded under
 * different night modes get distinct keys.
 */
package app.uri

import coil.key.Keyer
import coil.request.Options

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class UriCacheKeyFactory : Keyer<Any> {
    /**
     * An android.resource URI in dark mode gets "-32" appended, because UI_MODE_NIGHT_YES is 0x20.
     * Other schemes use toString() unchanged.
     */
    override fun key(data: Any, options: Options): String {
        // The cast is unchecked, so data that is not a Uri throws ClassCastException.
        return (data as Uri).run {
            // Resource URIs are keyed together with the current night mode bits.
            if (scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
            } else toString()
        }
    }
}
