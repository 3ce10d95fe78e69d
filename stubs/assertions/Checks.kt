// Stand-in for Cloud Firestore's assertion helper (Firestore is not served), under the name the
// code uses: only the members the code calls.
package assertions

object Checks {
    fun check(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
