package core

/** The start-up work the application runs once created. */
interface AppInitializer {
    fun initialize()
}
