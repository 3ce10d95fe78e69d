package app

/** The container's side that injects the application. */
interface ApplicationInjector
