// Renamed-name adapter, not outside code: kotlin.collections.EmptyList under the release build's
// short name (`a` is the instance).
@file:Suppress("ClassName")

package f8

object u_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
