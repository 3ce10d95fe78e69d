// Renamed-name adapter, not outside code: kotlinx.coroutines' CoroutineScope under the drawer
// code's name.
package app.coroutines

typealias CoroutineHandle = kotlinx.coroutines.CoroutineScope
