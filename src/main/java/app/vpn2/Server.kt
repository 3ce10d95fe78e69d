/*
 * Describes a server and derives its country's display name from countryCode, in whatever locale
 * the caller asks for.
 */
package app.vpn2

import android.os.Build
import java.util.Locale

interface Server {
    val logo: String
    val ipAddress: String
    val countryCode: String
    val premium: Boolean

    /**
     * On API 36 and up, Locale.Builder rejects an ill-formed region code with an exception; older
     * levels use the Locale constructor. For example, "DE" shown in English gives "Germany".
     */
    fun localizedName(locale: Locale): String = if (Build.VERSION.SDK_INT >= 36) {
        countryCode.toCountryLocale().getDisplayName(locale)
    } else {
        java.util.Locale("", countryCode).getDisplayName(locale)
    }
}

/** The locale of the region this ISO country code names. */
private fun String.toCountryLocale(): Locale = Locale.Builder().setRegion(this).build()
