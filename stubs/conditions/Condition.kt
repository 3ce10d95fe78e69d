// Stand-in for a condition interface that R8 merged into an app class (the library is not
// identified), under the name the code uses: only the members the code calls.
package conditions

interface Condition {
    fun isEnabled(): Boolean
}
