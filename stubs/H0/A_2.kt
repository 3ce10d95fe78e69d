// Stand-in for a Compose ui layout node that R8 renamed (its measure call in the packed form the
// code uses): only the members the code calls.
@file:Suppress("ClassName")

package H0

import F0.L_2
import F0.k_2
import F0.s_2

fun interface A_2 {
    fun i(scope: s_2, measurable: k_2, constraints: Long): L_2
}
