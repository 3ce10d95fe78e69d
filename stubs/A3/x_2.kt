// Stand-in for a flow operator that R8 merged (its kind 2 drops the values that give no size):
// only the form the code uses.
@file:Suppress("ClassName")

package A3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class x_2(upstream: Flow<Any?>, kind: Int) : Flow<Any?> by upstream.filterNotNull()
