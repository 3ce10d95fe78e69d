// Renamed-name adapter, not outside code: the release build's readable name for the class whose
// setEnabled the free-trial screen's effect calls, androidx.activity's OnBackPressedCallback.
package m3

typealias FeatureToggle = androidx.activity.OnBackPressedCallback

fun FeatureToggle.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}
