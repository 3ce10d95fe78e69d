// Renamed-name adapter, not outside code: kotlinx.coroutines' CoroutineScope under the name the
// home code uses.
package app.session

typealias Session = kotlinx.coroutines.CoroutineScope
