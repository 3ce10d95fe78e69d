// Stand-ins for androidx.fragment's FragmentManager internals as R8 renamed them (private in the
// served jar): only the members the code calls.
@file:Suppress("ClassName")

package M1

import android.content.Intent

// A fragment: u delivers an activity result to it.
open class Fragment(@JvmField val who: String) {
    var lastResult: Triple<Int, Int, Intent?>? = null
        private set

    fun u(requestCode: Int, resultCode: Int, data: Intent?) { lastResult = Triple(requestCode, resultCode, data) }
}

// The manager's fragments by who.
class FragmentStore {
    val fragments = mutableMapOf<String, Fragment>()

    fun i(who: String): Fragment? = fragments[who]
}

// A request for a result: the fragment's who and its request code.
class B_2(@JvmField val a: String, @JvmField val b: Int)

class E_2 {
    @JvmField val C = java.util.ArrayDeque<B_2>()
    @JvmField val c = FragmentStore()
}

// A host whose fragments' pending work w.L() runs.
class q_2(@JvmField val w: Controller) {
    fun interface Controller {
        fun L()
    }
}
