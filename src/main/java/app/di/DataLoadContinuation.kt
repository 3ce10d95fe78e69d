package app.di

import flow.FlowCollectors
import flow.FlowTransform
import app.auth.StartupTask

/**
 * Suspends until the settings flow, passed through FlowTransform, yields its first value.
 */
suspend fun loadData(startupTask: StartupTask): Any? {
    val data = startupTask.settings.data
    val transform = FlowTransform(data, startupTask, 6)
    return FlowCollectors.first(transform)
}
