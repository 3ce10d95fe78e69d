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
        // index picks what is sent to callback. Any index other than 0 to 5, including negatives,
        // sends FALSE.
        switch (index) {
            case 0:
                callback.invoke(PrimaryAction.INSTANCE);
                break;
            case 1:
                callback.invoke(SecondaryAction.INSTANCE);
                break;
            case 2: {
                FunctionWrapper receiver = callback;
                // Each click builds a new AddTime from the current
                // TimeIncrements.presetShortDuration.
                AddTime addTime = new AddTime(TimeIncrements.getPresetShortDuration());
                receiver.invoke(addTime);
                break;
            }
            case 3: {
                FunctionWrapper receiver = callback;
                Unit unit = Unit.INSTANCE;
                receiver.invoke(unit);
                // Cases 3 and 4 both pass the unit value itself to callback.
                return unit;
            }
            case 4: {
                FunctionWrapper receiver = callback;
                Unit unit = Unit.INSTANCE;
                receiver.invoke(unit);
                return unit;
            }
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
