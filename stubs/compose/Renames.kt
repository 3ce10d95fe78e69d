// Renamed-name adapter: Compose ui's ComposeView.
package compose

typealias ComposeView = androidx.compose.ui.platform.ComposeView
