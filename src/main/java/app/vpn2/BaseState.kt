package app.vpn2

import java.util.Locale

sealed class BaseState(val kind: Int) {
    /**
     * Reading name when kind is 1 throws UninitializedPropertyAccessException.
     */
    lateinit var name: String

    // Kind 1 never sets a name; kind 0 prints the upper-cased class name.
    init {
        if (kind != 1) this.name = this::class.java.simpleName.uppercase(Locale.ROOT)
    }

    override fun toString() = when(kind) {
        0 -> name
        else -> super.toString()
    }
}
