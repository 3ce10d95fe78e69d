// Stand-in for Compose runtime-saveable internals (rememberSaveable's holder and its saved-values
// box), under the names the merged code uses: only the members it calls.
package app.state

import androidx.collection.MutableScatterMap

/** The values saved under each key, and the providers that give them. */
class MapBox(initial: Map<Any?, Any?>) {
    val map: MutableMap<Any?, Any?> = initial.toMutableMap()
    val scatter = MutableScatterMap<Any?, StateValue>()
}

/** Gives the values to save. */
interface StateValue {
    fun contents(): List<Any?>
}

/** The registry a holder registers with. */
interface StateKey

/** A remembered value registered under a key. */
abstract class StateHolder {
    var key: StateKey? = null
    var tag: String = ""
    var value: StateValue? = null
    var data: Any? = null
    var args: Array<Any?> = emptyArray()
    var input: Any? = null

    abstract fun register()
}
