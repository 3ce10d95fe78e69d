package app

import dagger.internal.Provider

/** The activity container's entry point for the root navigation host. */
interface RootNavHostEntryPoint {
    val rootNavHost: Provider<Any>
}
