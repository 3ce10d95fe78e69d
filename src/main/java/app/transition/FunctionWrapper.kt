/*
 * Wraps a one-argument callback so calls and equality go through it; two wrappers are equal
 * exactly when their delegates are equal.
 */
package app.transition

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(val function: Function1<Any?, Unit>) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    operator fun invoke(value: Any?): Unit = function.invoke(value)

    override fun equals(other: Any?): Boolean =
        other is FunctionWrapper && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
