// Renamed-name adapter, not outside code: the release build's short names for Kotlin's function
// types (`a_2` Function0, `c_2` Function1, `e_2` Function2; `h_2` Function6 with `invoke` named `y`).
@file:Suppress("ClassName")

package s8

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>

interface h_2 : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    fun y(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = y(p1, p2, p3, p4, p5, p6)
}
