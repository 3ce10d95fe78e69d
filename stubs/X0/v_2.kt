// Stand-in for Compose ui text's TextFieldValue as R8 left it: its annotated text ([a]), whose [b]
// is the plain text.
@file:Suppress("ClassName")

package X0

class v_2(@JvmField val a: Text) {
    class Text(@JvmField val b: String)
}
