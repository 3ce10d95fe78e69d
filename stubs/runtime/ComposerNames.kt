// Renamed-name adapter, not outside code: the restart block of a scope as the release build's
// compiled Compose code sets it (an assignment), pointed at ScopeUpdateScope.updateScope.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The restart block of a scope, written as an assignment. */
var ScopeUpdateScope.updateScope: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    @Suppress("UNCHECKED_CAST")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
