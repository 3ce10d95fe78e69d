/*
 * A no-argument function that always returns null.
 */
package app.lazy

object EmptyProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
