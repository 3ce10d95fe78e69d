// Stand-in for Compose ui text's TextRange in its packed form (start in the high 32 bits, end in
// the low ones), as R8 left it: only the members the code calls.
@file:Suppress("ClassName")

package S0

object M_2 {
    // Whether the range is empty.
    fun c(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
}
