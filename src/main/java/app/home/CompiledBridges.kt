@file:JvmName("CompiledBridges")

package app.home

import android.content.Context
import app.message.UiStateHolder
import app.notification.ConnectionDurationDataSource
import app.notification.LastConnectionUpdater
import app.vpn2.Server
import app.vpn2.SubscriptionState
import kotlinx.coroutines.CoroutineScope

// The compiled Java bodies hold a Duration as its raw Long (see rawDuration), and Java cannot call
// a Kotlin constructor that takes a Duration: these build those classes for them.

fun delayedLaunch(viewModel: HomeViewModel, profile: Server?, subscription: SubscriptionState, uiState: UiStateHolder, context: Context, remaining: Long) =
    DelayedLaunch(viewModel, profile, subscription, uiState, context, rawDuration(remaining))

/** The allowance update, as a coroutine body to launch. */
fun lastConnectionUpdate(parent: ConnectionDurationDataSource, connectionDuration: Long, onDataCheckCompleted: DelayedLaunch): suspend CoroutineScope.() -> Unit =
    { LastConnectionUpdater(parent, rawDuration(connectionDuration), onDataCheckCompleted)() }
