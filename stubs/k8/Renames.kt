// Renamed-name adapter, not outside code: the release build's short name for Kotlin's
// CoroutineSingletons (`COROUTINE_SUSPENDED`).
@file:Suppress("ClassName")

package k8

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
