// Renamed-name adapter: kotlinx.coroutines' Job and CoroutineScope under the release build's names.
package app.tasks

typealias PendingTask = kotlinx.coroutines.Job

typealias TaskScope = kotlinx.coroutines.CoroutineScope
