// Renamed-name adapter, not outside code: the release build's short name for kotlin.Unit (`s_2`,
// whose `a` is the instance).
@file:Suppress("ClassName")

package e8

object s_2 {
    @JvmField val a: Unit = Unit
}
