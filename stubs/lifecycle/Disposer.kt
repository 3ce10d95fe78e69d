// Stand-in for a disposable of a library that R8 merged into app classes (the library is not
// identified), under the name the code uses: only the members the code calls.
package lifecycle

class Disposer(val onDispose: () -> Unit) {
    var disposed = false

    companion object {
        // Runs the dispose action once.
        fun dispose(disposer: Disposer) {
            if (!disposer.disposed) {
                disposer.disposed = true
                disposer.onDispose()
            }
        }
    }
}
