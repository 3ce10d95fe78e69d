package com.quanerix.world.vpn.global

import android.app.Application
import app.AppComponent
import app.ApplicationInjector
import components.ApplicationComponentManager
import core.AppInitializer
import entrypoints.EntryPoints
import generated.ComponentManagerHolder
import startup.WorkerFactoryEntryPoint
import supplier.ComponentSupplier
import work.ConfigurationBuilder
import worker.InjectingWorkerFactory
import workconfig.ConfigurationProvider
import workconfig.WorkConfiguration

class WordVpnAPpp : Application(), ConfigurationProvider, ComponentManagerHolder {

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
        builder.workerFactory = InjectingWorkerFactory()
        this.workManagerConfig2 = WorkConfiguration(builder)
    }
    override val workManagerConfig: WorkConfiguration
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
