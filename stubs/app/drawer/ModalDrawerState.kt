// Renamed-name adapter, not outside code: Compose foundation's PagerState under the name the
// drawer code uses for the intro pager's state (`index()` is the current page).
package app.drawer

typealias ModalDrawerState = androidx.compose.foundation.pager.PagerState

fun ModalDrawerState.index(): Int = currentPage
