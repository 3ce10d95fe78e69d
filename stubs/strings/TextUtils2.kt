// Stand-in for kotlin-stdlib's CharSequence.contentEquals as R8 left it, a static helper.
package strings

object TextUtils2 {
    fun contentEquals(a: CharSequence, b: CharSequence): Boolean = a.contentEquals(b)
}
