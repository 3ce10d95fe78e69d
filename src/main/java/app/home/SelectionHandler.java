/*
 * Turns a fixed choice into a no-argument callback that sends one event object to the home state's
 * event sink and returns Unit. Kinds 0 to 2 send the share, rate and support events, and any other
 * kind, negative ones included, sends the policy event.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectionHandler implements Function0 {
    public final HomeState state;
    // Selects which event is sent to the state's event sink.
    public final int kind;

    public SelectionHandler(HomeState homeState, int kind) {
        this.kind = kind;
        this.state = homeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.eventSink.invoke(ShareSelected.INSTANCE);
                break;
            case 1:
                this.state.eventSink.invoke(RateSelected.INSTANCE);
                break;
            case 2:
                this.state.eventSink.invoke(SupportSelected.INSTANCE);
                break;
            default:
                this.state.eventSink.invoke(PolicySelected.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
