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
import androidx.work.Configuration.Builder as ConfigurationBuilder
import worker.InjectingWorkerFactory
import androidx.work.Configuration.Provider as ConfigurationProvider
import androidx.work.Configuration as WorkConfiguration

class WordVpnAPpp : Application(), ConfigurationProvider, GeneratedComponentManager<Any> {

    lateinit var appInitializer: AppInitializer

    @JvmField
    var initialized: Boolean = false

    /**
     * Holds a reference to the component provided by this application.
     */
    @JvmField
    val componentManager: ApplicationComponentManager = ApplicationComponentManager(ComponentSupplier(this))

    @JvmField
    val workManagerConfig2: WorkConfiguration
    init {
        val builder = ConfigurationBuilder()
        (EntryPoints.get(this, WorkerFactoryEntryPoint::class.java) as AppComponent).javaClass
        builder.setWorkerFactory(InjectingWorkerFactory())
        this.workManagerConfig2 = builder.build()
    }
    override val workManagerConfiguration: WorkConfiguration
        get() = this.workManagerConfig2

    override fun onCreate() {
        // initializeApp must run first, because it assigns the lateinit appInitializer.
        initializeApp()

        // Initialize App
        appInitializer.initialize()
    }

    fun initializeApp() {
        // The flag makes the component lookup happen only once, but super.onCreate runs on every
        // call.
        if (!initialized) {
            this.initialized = true
            appInitializer = ((this.componentManager.generatedComponent() as ApplicationInjector) as AppComponent)
                    .appInitializerProvider.get() as AppInitializer
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any = this.componentManager.generatedComponent()

}
