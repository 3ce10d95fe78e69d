/*
 * Returns the first value FlowTransform emits from the startup task's settings data, suspending
 * until then.
 */
package app.di

import flow.FlowTransform
import app.auth.StartupTask
import kotlinx.coroutines.flow.first

suspend fun loadData(startupTask: StartupTask): Any? {
    val data = startupTask.settings.data
    val transform = FlowTransform(data, startupTask, 6)
    return transform.first()
}
