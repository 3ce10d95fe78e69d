// Stand-ins for Compose foundation's text-field selection manager and mouse-selection observer as
// R8 renamed them (internal in the served jar): only the members the code calls.
@file:Suppress("ClassName")

package O

import H.v0_2
import androidx.compose.ui.focus.FocusRequester
import J3.a_2
import androidx.compose.ui.text.input.TextFieldValue

interface l_2 {
    fun f(position: Long, adjustment: a_2): Boolean
    fun j(position: Long, adjustment: a_2): Boolean
}

class c0_2(private var value: TextFieldValue) {
    // The field's state: d() is its layout, when laid out.
    class State(private val layout: Any?) {
        fun d(): Any? = layout
    }

    @JvmField var d: State? = null
    // The field's focus requester.
    @JvmField var l: FocusRequester? = null
    // Where the drag began, and the last drag offset.
    @JvmField var o: Long = 0
    @JvmField var t: Int = -1
    var handleState = v0_2.None
        private set
    private var editable = true
    private var showingHandles = false

    fun i(): Boolean = editable
    fun k(): TextFieldValue = value
    fun f(show: Boolean) { showingHandles = show }
    fun o(state: v0_2) { handleState = state }

    companion object {
        // The new selection for a drag to [position]: packed as a collapsed range at it.
        fun a(manager: c0_2, value: TextFieldValue, position: Long, isStart: Boolean, previousSelection: Boolean, adjustment: a_2, isTouch: Boolean): Long {
            manager.value = value
            val offset = position.toInt()
            return (offset.toLong() shl 32) or offset.toLong()
        }
    }
}
