// Stand-in for a Compose UI internal that R8 renamed (its real form is not identified), under
// the name the code uses: only the members the code calls.
package layout

class FocusModifier(val wrapper: Wrapper, private val sortKey: Int) {
    fun sortKey(): Int = sortKey

    class Wrapper(val params: Params)

    class Params(private val weight: Float) {
        fun weight(): Float = weight
    }
}
