/*
 * A two-argument suspend lambda, run with a coroutine scope and a continuation, that starts a
 * MessageShowJob and then clears the server repository's selection. The job is launched and not
 * awaited, so the selection becomes null right after scheduling, before the job has necessarily
 * run. create copies the three captured values into a fresh instance, and invoke drives that copy
 * by calling invokeSuspend once with Unit.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class UpdateSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.material3.SnackbarHostState stateHolder;

    public UpdateSuspendFunction(
            HomeViewModel homeViewModel,
            androidx.compose.material3.SnackbarHostState stateHolder,
            androidx.compose.runtime.MutableState mutableState,
            Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.mutableState = mutableState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSuspendFunction(this.viewModel, this.stateHolder, this.mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSuspendFunction function =
                (UpdateSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; on the direct call from invoke obj is Unit, so this
        // passes.
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        // The job runs in the view model's appScope instead of the scope given to invoke, so its
        // lifetime follows appScope.
        CoroutineScope appScope = homeViewModel.appScope;
        androidx.compose.runtime.MutableState mutableState = this.mutableState;
        androidx.compose.material3.SnackbarHostState stateHolder = this.stateHolder;
        BuildersKt.launch(
                appScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new MessageShowJob(homeViewModel, stateHolder, mutableState, null));
        // Runs in the same pass as the launch, without waiting for the message job to finish.
        homeViewModel.serverRepository.getSelection().setValue(null);
        return Unit.INSTANCE;
    }
}
