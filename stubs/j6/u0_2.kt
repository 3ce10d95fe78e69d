// Stand-in for the OpenVPN engine's preferences helper (ics-openvpn's Preferences; the engine is not
// served), under the name the code uses: the app's default shared preferences.
@file:Suppress("ClassName")

package j6

import android.content.Context
import android.content.SharedPreferences

object u0_2 {
    fun w(context: Context): SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
