/*
 * One Robolectric test puts every screen key and result into a Bundle, writes the Bundle to a
 * Parcel, reads it back and checks each value for equality.
 */
package app.screen

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saveable back stack keeps screens and results in a Bundle, which is parcelled on recreation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenParcelTest {
    @Test
    fun screenKeysAndResultsSurviveTheParcelRoundTrip() {
        // Covers both values of FreeTrialScreen, the object screens and the two result types.
        val values: List<Parcelable> = listOf(
            FreeTrialScreen(true), FreeTrialScreen(false), LocationsScreen, HomeScreen, SettingsScreen,
            UpgradeToPremiumScreen, IpLookupResult("DE", "10.0.0.1", true), NoResult,
        )
        val bundle = Bundle().apply { values.forEachIndexed { i, v -> putParcelable("k$i", v) } }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Reading starts where writing ended unless the position is rewound to 0.
        parcel.setDataPosition(0)
        // The class loader lets the restored Bundle find the app's Parcelable classes when values
        // are read.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()
        // assertEquals relies on each value's equals, so a screen that compared by identity alone
        // would fail after the round trip.
        values.forEachIndexed { i, v -> assertEquals(v, restored.getParcelable("k$i", Parcelable::class.java)) }
    }
}
