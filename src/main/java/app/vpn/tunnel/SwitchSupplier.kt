/*
 * Builds one of many unrelated values, chosen by an integer case, after casting arg to the type
 * that case expects. It is passed wherever a function is needed, as in the lazy initializer of
 * VpnConnector's backend, which uses case 0. A kind paired with the wrong arg type fails with
 * ClassCastException when invoked, not when constructed. Cases that return Unit only run a side
 * effect, and the rest return what they compute.
 */
package app.vpn.tunnel

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.callbacks.CallbackHost
import app.detail.Holder2
import app.flow.FlowHolder
import app.home.ChangeHandler
import app.home.ChangeNone
import app.intro.IntroContent
import app.picker.ChangeHandlerHolder
import app.picker.ResetEvent
import app.receivers.DispatchingReceiver
import app.servers.Holder
import app.source.FlowSource
import app.state.MessageSink
import app.support.FlowSupport
import app.ui.ViewModelHolder
import app.auth.UserRepository
import app.util.VarargHelper
import app.notification.NetworkMonitor
import app.vpn2.Server
import app.work.Worker
import com.quanerix.world.vpn.global.R
import com.quanerix.world.vpn.global.data.vpn.workers.ReEngagementNotificationWorker
import wireguard.TunnelBackend as GoBackend
import consent.CallbackDispatcher
import kotlinx.coroutines.Job

// Produces the value selected by [kind] from [arg].
class SwitchSupplier(val arg: Any, val kind: Int) : () -> Any? {
    /**
     * The suppression covers the unchecked casts to a function type in case 9 and to Array<Any?>
     * in case 13.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
// Case 0 wraps the connector's context in a TunnelContext and builds the backend with it.
0 -> GoBackend(TunnelContext((arg as VpnConnector).context))
// Case 1 returns an unbuilt notification builder for the "VpnApp" channel, so the caller still has
// to build it.
1 -> (arg as ReEngagementNotificationWorker).applicationContext.let { ctx ->
                    NotificationCompat.Builder(ctx, "VpnApp").apply {
                        setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        setContentTitle(ctx.getString(R.string.vpn_need_to_be_disconnect))
                        setSmallIcon(R.drawable.shrink_ic_logo)
                        setStyle(NotificationCompat.BigTextStyle())
                        setContentIntent(TaskStackBuilder.create(ctx).apply {
                            addNextIntentWithParentStack(Intent().apply {
                                // The activity is named by a string, so renaming that class is not
                                // caught at compile time.
                                setClassName(ctx, "com.quanerix.world.vpn.global.MainActivity")
                            })
                        }.getPendingIntent(598982, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                        // Auto-cancel removes the notification once it is tapped.
                        setAutoCancel(true)
                    }
                }
// Case 2 cancels the job with no cause.
2 -> { (arg as Job).cancel(null); Unit }
3 -> (arg as Server).logo
4 -> (arg as ViewModelHolder).state.value
5 -> (arg as IntroContent).imageId
6 -> (arg as MessageSink).value
// Case 7 reads current once and passes it, together with the source, to FlowSupport.resolve.
7 -> { val source = (arg as FlowSource); FlowSupport.resolve(source, source.current) }
8 -> (arg as Holder).server.logo
// Case 9 calls the function with null.
9 -> { (arg as (String?) -> Unit)(null); Unit }
10 -> { (arg as ChangeHandler).onEvent(ChangeNone); Unit }
// Case 11 requires the holder's host to be a CallbackHost and dispatches a CallbackDispatcher
// built from a fixed code.
11 -> { val holder = (arg as FlowHolder); (holder.host as CallbackHost).dispatch(CallbackDispatcher(29)); Unit }
12 -> { (arg as ChangeHandlerHolder).onEvent(ResetEvent); Unit }
// Case 13 turns the array into a list through VarargHelper.
13 -> VarargHelper.asList(arg as Array<Any?>)
14 -> (arg as Holder2).state.value
// Case 15 throws IllegalArgumentException while the worker's value is null. Otherwise the
// converter receives the worker and its value.
15 -> (arg as Worker).let { val e = it.value ?: throw IllegalArgumentException("Value should be initialized"); it.converter.convert(it, e) }
// Case 16 builds a store listing URL string from this package name and the auth repository's
// referrer.
16 -> (arg as UserRepository).let { "https://play.google.com/store/apps/details?id=" + it.context.packageName + "&referrer=" + it.authRepository.referrer() }
else -> (arg as NetworkMonitor).let { DispatchingReceiver(it, 5) }
}
}
