package entrypoint

/** The container's entry point for the saved language, read before an activity has a context. */
interface LanguageEntryPoint
