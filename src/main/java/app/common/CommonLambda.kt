package app.common

import app.persistent.LambdaAdapter

/**
 * Callbacks the screens remember: kind 8 lists the split-tunnelling apps (LambdaAdapter's kind 8);
 * other kinds hand their argument to the captured callback.
 */
class CommonLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (kind == 8) return LambdaAdapter(captured, 8).invoke(arg)
        return (captured as (Any?) -> Any?)(arg)
    }
}
