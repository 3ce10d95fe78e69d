// Stand-in for a call that R8 outlined into app code after a failed server load (library not
// identified; its body did not survive): it has nothing to reset here.
package app.input

object KeyboardHolder {
    fun reset() {}
}
