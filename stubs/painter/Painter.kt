// Renamed-name adapter, not outside code.
package painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
