package app

import dagger.internal.Provider

/** What the application and its activities take from the singleton container. */
interface AppComponent {
    /** The start-up work that the application runs once created. */
    val appInitializerProvider: Provider<Any>

    /** The saved language, read before an activity attaches its context. */
    val languageRepositoryProvider: Provider<Any>
}
