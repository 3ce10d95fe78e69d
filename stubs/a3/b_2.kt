// Stand-in for androidx.webkit's WebMessagePortImpl (not served), as R8 left it: the port's
// boundary object in [a].
@file:Suppress("ClassName")

package a3

class b_2(kind: Int) {
    @JvmField var a: Any? = null
}
