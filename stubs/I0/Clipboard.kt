// Renamed-name adapter, not outside code: the release build's short names for Compose ui's
// clipboard: LocalClipboardManager (`E0_2.e`), ClipboardManager (`z0_2`) and its Android
// implementation (`k_2`, whose `a` is the platform clipboard it wraps: a private field of an
// internal class, read through reflection as the inlined code read it).
@file:Suppress("ClassName", "DEPRECATION")

package I0

import androidx.compose.ui.platform.LocalClipboardManager

typealias z0_2 = androidx.compose.ui.platform.ClipboardManager
typealias k_2 = androidx.compose.ui.platform.ClipboardManager

object E0_2 {
    @JvmField val e = LocalClipboardManager
}

val k_2.a: android.content.ClipboardManager
    get() = javaClass.getDeclaredField("clipboardManager").apply { isAccessible = true }.get(this) as android.content.ClipboardManager
