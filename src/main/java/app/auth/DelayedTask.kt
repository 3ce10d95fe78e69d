package app.auth

class DelayedTask(private val repository: AuthRepository) {

    /**
     * Calls `syncSettings()` on the repository's `functionsApi`.
     */
    suspend fun run() {
        // Runs in the caller's coroutine. AnonymousSignIn launches it on appScope.
        repository.functionsApi.syncSettings()
    }
}
