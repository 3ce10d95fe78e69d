package app.home;

import android.content.Context;

import J8.H_2;

import app.vpn2.Server;
import app.vpn2.SubscriptionState;
import app.notification.LastConnectionUpdater;
import app.notification.VpnSessionMonitor;

import y2.ResultUtils;
import k8.CoroutineSingletons;
import j8.Continuation;
import l8.SuspendLambda;
import s8.Function1;
import e8.Unit;

/**
 * Single-argument suspend body that hands a last-connection update to the session monitor.
 */
public final class LoadSuspendFunction extends SuspendLambda implements Function1 {
    public final HomeViewModel viewModel;
    public final long time;
    public final Server server;
    public final SubscriptionState subscriptionState;
    public final R.c1_2 stateHolder;
    public final Context context;

    public LoadSuspendFunction(
            long j,
            SubscriptionState subscriptionState,
            Server server,
            HomeViewModel homeViewModel,
            R.c1_2 stateHolder,
            Context context,
            Continuation continuation) {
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
        R.c1_2 stateHolder = this.stateHolder;
        Context context = this.context;
        return new LoadSuspendFunction(
                this.time, this.subscriptionState, this.server, this.viewModel, stateHolder, context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LoadSuspendFunction function = (LoadSuspendFunction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any work starts.
        ResultUtils.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        VpnSessionMonitor vpnSessionMonitor = homeViewModel.vpnRepository;
        long time = this.time;
        DelayedLaunch delayedLaunch =
                new DelayedLaunch(
                        homeViewModel, this.server, this.subscriptionState, this.stateHolder, this.context, time);
        vpnSessionMonitor.getClass();
        // The update goes through H_2.t on the monitor's appScope with its dispatcher, and this
        // body returns Unit without waiting on it.
        H_2.t(
                vpnSessionMonitor.appScope,
                vpnSessionMonitor.appDispatchers.dispatcher,
                null,
                new LastConnectionUpdater(
                        vpnSessionMonitor, time, delayedLaunch, null),
                2);
        return Unit.INSTANCE;
    }
}
