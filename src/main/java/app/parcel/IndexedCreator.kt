package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.screen.FeedbackScreen
import app.screen.FreeTrialScreen
import app.screen.HomeScreen
import app.screen.IntroScreen
import app.screen.IpLookupResult
import app.screen.LanguageScreen
import app.screen.LocationsScreen
import app.screen.NoResult
import app.screen.ProtocolScreen
import app.screen.ReferrerScreen
import app.screen.SettingsScreen
import app.screen.SplitTunnelingScreen
import app.screen.UpgradeToPremiumScreen

/**
 * The Parcelable creator of the screen keys and lookup results: each index from 10 to 22 reads
 * one type, in the order its writeToParcel writes.
 */
class IndexedCreator(val index: Int) : Parcelable.Creator<Parcelable> {
    override fun createFromParcel(source: Parcel): Parcelable = when (index) {
        11 -> FreeTrialScreen(source.readInt() != 0)
        17 -> IpLookupResult(source.readString()!!, source.readString()!!, source.readInt() != 0)
        else -> {
            // Objects are written as a single marker int.
            source.readInt()
            when (index) {
                10 -> FeedbackScreen
                12 -> HomeScreen
                13 -> IntroScreen
                14 -> LanguageScreen
                15 -> LocationsScreen
                16 -> NoResult
                18 -> ProtocolScreen
                19 -> ReferrerScreen
                20 -> SettingsScreen
                21 -> SplitTunnelingScreen
                22 -> UpgradeToPremiumScreen
                else -> throw IllegalArgumentException("No parcelable type for index $index")
            }
        }
    }

    override fun newArray(size: Int): Array<Parcelable?> = arrayOfNulls(size)
}
