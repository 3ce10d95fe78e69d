package app.home;

import J8.CoroutineScope;
import J8.H_2;

import y2.ResultUtils;
import k8.CoroutineSingletons;
import j8.Continuation;
import l8.SuspendLambda;
import s8.Function2;
import e8.Unit;

/**
 * Two-argument suspend body that starts MessageShowJob and then clears the server selection.
 */
public final class UpdateSuspendFunction extends SuspendLambda implements Function2 {
    public final HomeViewModel viewModel;
    public final V.g0_2 mutableState;
    public final R.c1_2 stateHolder;

    public UpdateSuspendFunction(
            HomeViewModel homeViewModel,
            R.c1_2 stateHolder,
            V.g0_2 mutableState,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.mutableState = mutableState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        V.g0_2 mutableState = this.mutableState;
        R.c1_2 stateHolder = this.stateHolder;
        return new UpdateSuspendFunction(this.viewModel, stateHolder, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped, so invoke always returns Unit.
        UpdateSuspendFunction function =
                (UpdateSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        CoroutineScope appScope = homeViewModel.appScope;
        V.g0_2 mutableState = this.mutableState;
        R.c1_2 stateHolder = this.stateHolder;
        // The job goes to the view model's appScope, not the scope passed to invoke.
        H_2.t(
                appScope,
                null,
                null,
                new MessageShowJob(homeViewModel, stateHolder, mutableState, null),
                3);
        // The selection is cleared right after the hand-off, not after the job completes.
        homeViewModel.serverRepository.selection.k(null);
        return Unit.INSTANCE;
    }
}
