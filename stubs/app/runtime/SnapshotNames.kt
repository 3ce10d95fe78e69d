// Renamed-name adapter, not outside code: the Compose runtime's float state under the release
// build's name.
package app.runtime

typealias FloatValueState = androidx.compose.runtime.FloatState
