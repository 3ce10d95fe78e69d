// Stand-in for datastore-core's CorruptionHandler (androidx.datastore.core, internal in the served
// 1.1.1) in the form R8 left it: no continuation, the replacement value untyped.
package datastore

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun handleCorruption(exception: CorruptionException): Any
}
