// Renamed-name adapter, not outside code: the release build renamed Compose runtime-saveable's
// SaveableStateRegistry to `e0.j_2`; this points the name at the real class.
package e0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
