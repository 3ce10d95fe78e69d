// Renamed-name adapter, not outside code: the release build renamed Compose animation's
// AnimatedContentScope to `p.j_2`; this points the name at the real class.
package p

typealias j_2 = androidx.compose.animation.AnimatedContentScope
