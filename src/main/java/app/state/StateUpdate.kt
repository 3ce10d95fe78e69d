/*
 * When invoked, copies key, tag, value, data and args onto a StateHolder. If the key (by identity)
 * or the tag (by equality) changed and an input exists, that InputHolder is unregistered, cleared
 * and registered afresh.
 */
package app.state

import runtime.InputHolder

class StateUpdate(
    val target: StateHolder,
    val value: StateValue,
    val key: StateKey,
    val tag: String,
    val data: Any?,
    val args: Array<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        val keyChanged = target.key !== key
        if (keyChanged) target.key = key
        val tagChanged = target.tag != tag
        if (tagChanged) target.tag = tag
        val changed = keyChanged || tagChanged

        target.value = value
        target.data = data
        target.args = args

        if (target.input != null && changed) {
            (target.input as InputHolder).unregister()
            target.input = null
            target.register()
        }
    }
}
