package app.results

import androidx.compose.runtime.Composer

/** Shows one result screen at a time and hands its result back through [finish]. */
interface ResultHost {
    fun finish(result: Any?)
}

/** What a result host shows: it renders itself and calls its finish callback when done. */
fun interface ResultContent {
    fun render(callback: FinishCallback, composer: Composer, changed: Int)
}

class FinishCallback(val finish: (Any?) -> Unit)

class ResultHostImpl : ResultHost {
    var content: ResultContent? = null

    override fun finish(result: Any?) {
        content = null
    }
}

/** How a result host presents its content. */
class ResultOptions
