// Stand-in for coil-compose's ConstraintsSizeResolver as R8 left it (internal): the flow of the
// layout's constraints.
@file:Suppress("ClassName")

package L2

import kotlinx.coroutines.flow.MutableStateFlow

class n_2 {
    @JvmField val f = MutableStateFlow<Any?>(null)
}
