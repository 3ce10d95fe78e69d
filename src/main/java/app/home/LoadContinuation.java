/*
 * Holds the suspended state of HomeViewModel.connectVpn between suspension points: the fields keep
 * its locals, label its resume point and result the value it resumes with.
 */
package app.home;

import android.content.Context;

import app.ads.RewardCondition;
import app.transition.OverlayHost;
import app.vpn2.Server;
import app.vpn2.SubscriptionState;

import app.permission.PermissionHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Context context;
    public Server server;
    public SubscriptionState subscriptionState;
    public OverlayHost overlayHost;
    public RewardCondition rewardCondition;
    public androidx.compose.material3.SnackbarHostState stateHolder;
    public PermissionHost permissionHost;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    /**
     * The continuation passed in is kept as the completion, so when connectVpn finishes its result
     * flows back to that caller.
     */
    public LoadContinuation(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first so that connectVpn can read it from this object when
        // it picks up at label.
        this.result = obj;
        // Sets the sign bit of label. The eight null arguments are placeholders, as the state
        // travels in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connectVpn(null, null, null, null, null, null, null, null, this);
    }
}
