/*
 * Feeds each status to statusWatch; a newer status cancels unfinished handling.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun VpnManager.statusCollect(scope: CoroutineScope) = statusFlow.collectLatest { value -> statusWatch(value, scope) }
