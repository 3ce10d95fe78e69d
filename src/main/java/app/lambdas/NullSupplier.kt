package app.lambdas

import kotlin.jvm.internal.Lambda

/**
 * A function without arguments that always returns null.
 */
class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        /**
         * Shared instance with arity 0. It always returns null.
         */
        @JvmField
        val INSTANCE = NullSupplier(0)
    }
}
