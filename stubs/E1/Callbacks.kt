// Stand-ins for a library SAM adapter and its argument that R8 renamed (library not identified):
// only the members the code calls.
@file:Suppress("ClassName")

package E1

class b_2

fun interface c_2 {
    fun e(arg: b_2): Any?
}
