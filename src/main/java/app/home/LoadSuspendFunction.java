/*
 * Runs as a one-argument suspend lambda that records a connection with the view model's session
 * monitor. It builds a DelayedLaunch from the captured server, subscription state, snackbar host
 * state, context and time, then launches the last-connection update on the monitor's own scope.
 * create copies the captured values into a fresh instance, and invoke runs that copy's body
 * directly with Unit. The body never suspends, so it finishes in one pass and returns Unit.
 */
package app.home;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.vpn2.Server;
import app.vpn2.SubscriptionState;
import app.notification.LastConnectionUpdater;
import app.notification.ConnectionDurationDataSource;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadSuspendFunction extends SuspendLambda implements Function1<Object, Object> {
    public final HomeViewModel viewModel;
    public final long time;
    public final Server server;
    public final SubscriptionState subscriptionState;
    public final androidx.compose.material3.SnackbarHostState stateHolder;
    public final Context context;

    /**
     * The arguments come in the order time, subscription state, server, view model, snackbar
     * state, context, and create must pass them in that same order.
     */
    public LoadSuspendFunction(
            long j,
            SubscriptionState subscriptionState,
            Server server,
            HomeViewModel homeViewModel,
            androidx.compose.material3.SnackbarHostState stateHolder,
            Context context,
            Continuation continuation) {
        // Arity 1 matches Function1, whose one argument is the continuation.
        super(1, continuation);
        this.viewModel = homeViewModel;
        this.time = j;
        this.server = server;
        this.subscriptionState = subscriptionState;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        androidx.compose.material3.SnackbarHostState stateHolder = this.stateHolder;
        Context context = this.context;
        return new LoadSuspendFunction(
                this.time, this.subscriptionState, this.server, this.viewModel, stateHolder, context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance is made per call, so the captured fields of this one are never changed by
        // running the body.
        LoadSuspendFunction function = (LoadSuspendFunction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; the body always returns Unit, so nothing
        // is lost.
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure; on the direct call from invoke obj is
        // Unit, so this passes.
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        ConnectionDurationDataSource vpnSessionMonitor = homeViewModel.sessionMonitor;
        long time = this.time;
        DelayedLaunch delayedLaunch =
                CompiledBridges.delayedLaunch(
                        homeViewModel, this.server, this.subscriptionState, this.stateHolder, this.context, time);
        // getClass throws NullPointerException when sessionMonitor is null, which fails the call
        // before any launch.
        vpnSessionMonitor.getClass();
        // The update is launched on the monitor's appScope with its dispatcher, and this body
        // returns Unit without waiting on it.
        BuildersKt.launch(
                vpnSessionMonitor.getAppScope(),
                vpnSessionMonitor.getAppDispatchers().getDispatcher(),
                CoroutineStart.DEFAULT,
                CompiledBridges.lastConnectionUpdate(
                        vpnSessionMonitor, time, delayedLaunch));
        return Unit.INSTANCE;
    }
}
