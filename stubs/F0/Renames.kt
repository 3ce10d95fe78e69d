// Renamed-name adapter (not a stand-in): the release build's short names for Compose ui's layout
// types.
@file:Suppress("ClassName")

package F0

typealias s_2 = androidx.compose.ui.layout.MeasureScope
typealias k_2 = androidx.compose.ui.layout.Measurable
typealias L_2 = androidx.compose.ui.layout.MeasureResult
