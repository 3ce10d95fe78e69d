// Stand-ins for androidx.activity's ActivityResultCallback and ActivityResult as R8 renamed them
// (members under short names): only the members the code calls.
@file:Suppress("ClassName")

package g

import android.content.Intent

fun interface b_2<T> {
    fun d(o: T)
}

class a_2(@JvmField val a: Int, @JvmField val b: Intent?)
