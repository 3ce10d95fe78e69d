/*
 * Application class that builds the app-level component manager and gives WorkManager a
 * configuration using InjectingWorkerFactory. On creation it fetches the AppInitializer from the
 * component and runs it. onCreate must call initializeApp first, because that call both assigns
 * appInitializer and runs the framework's Application.onCreate.
 */
package com.quanerix.world.vpn.global

import android.app.Application
import app.AppComponent
import app.ApplicationInjector
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import core.AppInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import startup.WorkerFactoryEntryPoint
import supplier.ComponentSupplier
import worker.InjectingWorkerFactory
import androidx.work.Configuration

class WordVpnAPpp : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    lateinit var appInitializer: AppInitializer

    @JvmField
    var initialized: Boolean = false

    /**
     * Holds a reference to the component provided by this application.
     */
    @JvmField
    val componentManager: ApplicationComponentManager = ApplicationComponentManager(ComponentSupplier(this))

    /**
     * Built once in the constructor, so WorkManager gets the same configuration every time it
     * reads workManagerConfiguration.
     */
    @JvmField
    val workConfiguration: Configuration
    init {
        val builder = Configuration.Builder()
        (EntryPoints.get(this, WorkerFactoryEntryPoint::class.java) as AppComponent).javaClass
        builder.setWorkerFactory(InjectingWorkerFactory())
        this.workConfiguration = builder.build()
    }
    override val workManagerConfiguration: Configuration
        get() = this.workConfiguration

    override fun onCreate() {
        initializeApp()

        // Initialize App
        appInitializer.initialize()
    }

    fun initializeApp() {
        // The flag keeps appInitializer from being fetched twice; super.onCreate still runs on
        // every call.
        if (!initialized) {
            this.initialized = true
            appInitializer = ((this.componentManager.generatedComponent() as ApplicationInjector) as AppComponent)
                    .appInitializerProvider.get() as AppInitializer
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = this.componentManager.generatedComponent()

}
