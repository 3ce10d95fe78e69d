// Renamed-name adapter, not outside code: the release build's short names for
// kotlinx-collections-immutable's interfaces, with the element types the app's code gives them
// (`b_2` a back-stack argument list, `f_2` the plans on sale, `g_2` a set of record keys).
@file:Suppress("ClassName")

package D8

typealias b_2 = kotlinx.collections.immutable.ImmutableList<Any?>
typealias f_2 = kotlinx.collections.immutable.ImmutableMap<app.vpn2.ProductType, app.products.ProductDetailsModel>
typealias g_2 = kotlinx.collections.immutable.ImmutableSet<Any?>
