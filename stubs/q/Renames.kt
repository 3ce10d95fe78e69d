// Renamed-name adapter, not outside code: the release build's short names for Compose
// animation-core classes, pointed at the real ones.
package q

import androidx.compose.animation.core.SnapSpec

typealias e0_2<T> = SnapSpec<T>
