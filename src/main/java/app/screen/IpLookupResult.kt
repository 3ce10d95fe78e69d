/*
 * Lookup result that also serves as a Server, holding a country code, an IP address and a premium
 * flag. These are written in that order as two strings and an int.
 */
package app.screen

import app.vpn2.Server
import app.navigation.LookupResult
import app.parcel.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

data class IpLookupResult(
    override val countryCode: String,
    override val ipAddress: String,
    override val premium: Boolean,
) : LookupResult, Server, Parcelable {
    override val logo: String get() = "file:///android_asset/flags/$countryCode.png"
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(ipAddress)
        dest.writeInt(if (premium) 1 else 0)
    }
    /**
     * The name shown here is Result, not IpLookupResult.
     */
    override fun toString() = "Result(countryCode=$countryCode, ipAddress=$ipAddress, premium=$premium)"
    companion object {
        @JvmField val CREATOR = IndexedCreator(17)
    }
}
