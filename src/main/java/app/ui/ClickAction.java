/*
 * Zero-argument click handler that sends one event, chosen by a fixed index, to a wrapped callback
 * and returns Unit. Index 0 sends PrimaryAction, 1 sends SecondaryAction, 2 sends an AddTime of
 * the preset short duration, 3 and 4 send Unit, 5 sends true, and any other index sends false.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.modaldrawer.TimeIncrements;
import app.transition.FunctionWrapper;

public final class ClickAction implements Function0 {
    public final int index;
    public final FunctionWrapper callback;
    public ClickAction(FunctionWrapper callback, int index) {
        this.index = index;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                callback.invoke(PrimaryAction.INSTANCE);
                break;
            case 1:
                callback.invoke(SecondaryAction.INSTANCE);
                break;
            case 2:
                // The preset is read when the click happens, not when this handler is built.
                callback.invoke(new AddTime(TimeIncrements.getPresetShortDuration()));
                break;
            case 3:
                callback.invoke(Unit.INSTANCE);
                break;
            case 4:
                callback.invoke(Unit.INSTANCE);
                break;
            case 5:
                callback.invoke(Boolean.TRUE);
                break;
            default:
                callback.invoke(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
