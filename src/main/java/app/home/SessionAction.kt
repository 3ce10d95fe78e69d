/*
 * Packs several unrelated callbacks into one function object. The kind number picks a branch,
 * target and extra are cast to the types that branch needs, and the call argument p1 is its input.
 * The branches cover an in-app review launch, removing a watchdog timeout, intro, locations,
 * subscription and account screen events, showing an interstitial ad, and building Compose
 * lifecycle and disposal results. A wrong target or extra type fails with ClassCastException at
 * the first cast.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.account.ManageSubscriptionEvent
import app.account.NavigationEvent
import app.account.OpenUrlEvent
import app.account.DismissEvent as NavDismissEvent
import app.activity.HostActivity
import app.ads.InterstitialAdManager
import app.backstack.BackStack
import app.billing.isSubscribed
import app.compose.MessageSink
import app.dispatch.WatchdogHolder
import app.intro.BackEvent
import app.intro.IntroEvent
import app.intro.IntroPresenterFactory
import app.intro.ProceedEvent
import app.intro.settingsLoadAction
import app.locations.CloseEvent
import app.locations.DismissEvent
import app.locations.LoadServersEvent
import app.locations.LoadServersSuspend
import app.locations.LocationsEvent
import app.locations.LocationsPresenter
import app.locations.RefreshSelectedServerSuspend
import app.locations.SelectServerEvent
import app.navigation.navigate
import app.navigation.navigateTo
import app.panel.ToggleOverlayHost
import app.review.ReviewFlowState
import app.reviewinfo.LaunchResult
import app.reviewinfo.ResultReceiver
import app.screen.FreeTrialScreen
import app.screen.HomeScreen
import app.notification.VpnManager
import app.session.Session
import app.subscription.SubscriptionCloseEvent
import app.subscription.SubscriptionEvent
import app.subscription.SubscriptionEventJob
import app.subscription.SubscriptionPresenter
import app.subscription.SubscriptionRestoreEvent
import app.timeout.TimeoutRunnable
import app.toggle.ToggleHost
import app.toggle.ToggleResumeResult
import app.transition.DisposeCallback
import app.transition.NavigationDisposableEffect
import app.vpn2.SubscriptionState
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlinx.coroutines.launch

/**
 * Shared callback; [kind] selects which of the bundled handlers runs on [target] and [extra].
 */
class SessionAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 8 takes the else branch, which treats target and extra as
        // functions.
        when (kind) {
            0 -> {
                val reviewFlow = target as ReviewFlowState
                val activity = extra as HostActivity
                val result = p1 as LaunchResult
                // A no-op launch result needs no dialog, so an already completed task is produced
                // instead of starting an activity.
                if (result.isNoOp) {
                    Tasks.forResult(null)
                } else {
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                        putExtra("confirmation_intent", result.confirmationIntent)
                        putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    }
                    val taskCompletionSource = TaskCompletionSource<Any?>()
                    val handler = reviewFlow.handler as Handler
                    // The receiver is given the review flow's handler and the completion source,
                    // which ties the task's completion to the results delivered to that receiver.
                    intent.putExtra("result_receiver", ResultReceiver(handler, taskCompletionSource))
                    activity.startActivity(intent)
                    taskCompletionSource.task
                }
            }

            1 -> {
                val watchdog = target as WatchdogHolder
                val timeoutRunnable = extra as TimeoutRunnable
                // If the runnable was never posted or has already run, removeCallbacks does
                // nothing.
                watchdog.handler.removeCallbacks(timeoutRunnable)
            }

            2 -> {
                val viewModel = target as IntroPresenterFactory
                val navigator = viewModel.navigator
                val subscription = extra as SubscriptionState
                when (p1 as IntroEvent) {
                    // ProceedEvent only pops the navigator with a null result, and the
                    // subscription is not consulted.
                    ProceedEvent -> navigator.pop(null)
                    BackEvent -> {
                        val subscribed = isSubscribed(subscription)
                        // Subscribed users go to HomeScreen and the settings load starts on the
                        // app scope. Everyone else triggers restartIfEnabled and sees
                        // FreeTrialScreen(true).
                        if (subscribed) {
                            navigator.navigate(HomeScreen)
                            // The settings load is launched after navigation and is not awaited,
                            // so the callback returns at once.
                            viewModel.appScope.launch {
                                settingsLoadAction(viewModel)(this)
                            }
                        } else {
                            (viewModel.appServices as VpnManager).restartIfEnabled()
                            navigator.navigate(FreeTrialScreen(true))
                        }
                    }
                }
            }

            3 -> {
                val presenter = target as LocationsPresenter
                val scope = presenter.appScope
                val sink = extra as MessageSink
                when (val event = p1 as LocationsEvent) {
                    LoadServersEvent -> {
                        scope.launch {
                            LoadServersSuspend(presenter).invoke()
                        }
                    }

                    CloseEvent -> {
                        presenter.navigator.pop(null)
                        // The navigated flag is set only after the pop, and only for CloseEvent.
                        presenter.navigated = true
                    }

                    is SelectServerEvent -> {
                        scope.launch {
                            RefreshSelectedServerSuspend(presenter, event, sink).invoke()
                        }
                    }

                    DismissEvent -> {
                        val job = presenter.pendingJob
                        // A null pending job is skipped. The navigator is then asserted non-null
                        // and throws NullPointerException if it is missing.
                        job?.cancel(null)
                        val navigator = presenter.navigator!!
                        navigator.navigateTo(FreeTrialScreen(false))
                    }
                }
            }

            4 -> {
                val presenter = target as SubscriptionPresenter
                val scope = extra as Session
                when (val event = p1 as SubscriptionEvent) {
                    SubscriptionCloseEvent -> {
                        presenter.navigator.pop(null)
                    }

                    is SubscriptionRestoreEvent -> {
                        // The restore runs as a coroutine launched on the Session, so this
                        // callback returns before the restore finishes.
                        scope.launch {
                            SubscriptionEventJob(presenter, event).invoke()
                        }
                    }
                }
            }

            5 -> {
                val navigator = (target as SubscriptionPresenter).navigator
                val context = extra as Context
                when (val event = p1 as NavigationEvent) {
                    NavDismissEvent -> {
                        navigator.pop(null)
                    }

                    is OpenUrlEvent -> {
                        navigator.navigateTo(event.destination)
                    }

                    ManageSubscriptionEvent -> {
                        // Opens the store's subscription management page for this app's package.
                        // If starting the activity throws, the exception is swallowed and nothing
                        // else happens.
                        val url = "https://play.google.com/store/account/subscriptions?package=" + context.packageName
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            6 -> {
                val adManager = target as InterstitialAdManager
                val activity = extra as Activity
                // ActivityRequestJob passes this as its loadAd callback, so the ad is shown on the
                // activity captured there.
                adManager.showAd(activity)
            }

            7 -> {
                val toggleHost = target as ToggleHost
                val subscription = extra as SubscriptionState
                // The lifecycle scope arriving in p1 is bundled with the toggle host and
                // subscription, and the bundle is returned as this callback's result.
                return ToggleResumeResult(
                    p1 as LifecycleResumePauseEffectScope,
                    toggleHost,
                    subscription
                )
            }

            8 -> {
                val onBack = target as ToggleOverlayHost
                val backStack = extra as BackStack<*>
                // p1 is ignored in this branch, and the effect is built only from the overlay host
                // and back stack.
                return NavigationDisposableEffect(2, onBack, backStack)
            }

            else -> {
                val onAttach = target as () -> Unit
                val onDetach = extra as () -> Unit
                // onAttach runs at once when the callback is invoked, while onDetach is only
                // stored inside the returned DisposeCallback.
                onAttach()
                return DisposeCallback(onDetach, 8)
            }
        }
        // Kinds 0 through 6 fall through to here and return Unit.
        return Unit
    }
}
