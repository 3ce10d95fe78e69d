// Stand-in for Coil's SizeResolver as R8 renamed it (its size call under a short name): only the
// members the code calls.
@file:Suppress("ClassName")

package W2

fun interface i {
    fun g(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
