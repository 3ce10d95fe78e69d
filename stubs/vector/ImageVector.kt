// Renamed-name adapter, not outside code.
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
