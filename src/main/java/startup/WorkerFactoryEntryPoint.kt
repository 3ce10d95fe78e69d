package startup

/** The container's entry point for the WorkManager configuration. */
interface WorkerFactoryEntryPoint
