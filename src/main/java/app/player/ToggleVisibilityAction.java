/*
 * Toggles a flag and acts on the state it had before the toggle. If the flag was on, it sends the
 * slider's current float to $onProgress and moves focus with 8. If it was off, it sets the slider
 * to $target. The flag is flipped in both cases, so successive calls alternate between seeding the
 * slider and passing its value on.
 */
package app.player;

import runtime.FloatHolder;
import runtime.FloatHolderImpl;
import runtime.MutableValueHolder;

import app.navigation.ControlWidgets;

import base.LambdaBase;
import core.Done;
import focus.FocusController;
import focus.FocusControllerImpl;
import functions.Callback0;
import functions.Callback1;

public final class ToggleVisibilityAction extends LambdaBase implements Callback0 {
    public final MutableValueHolder $flag;
    public final Callback1 $onProgress;
    public final FloatHolder $sliderState;
    public final FocusController $seeker;
    public final float $target;

    public ToggleVisibilityAction(Callback1 onProgress, FocusController seeker, float target, MutableValueHolder flag, FloatHolder sliderState) {
        super(0);
        this.$onProgress = onProgress;
        this.$seeker = seeker;
        this.$target = target;
        this.$flag = flag;
        this.$sliderState = sliderState;
    }

    @Override
    public final Object invoke() {
        MutableValueHolder flag = this.$flag;

        if (ControlWidgets.isOn(flag)) {
            // The float is boxed into a Float because $onProgress is a Callback1 that takes an
            // Object.
            Float fraction = ((FloatHolderImpl) this.$sliderState).getFloat();
            this.$onProgress.invoke(fraction);
            ((FocusControllerImpl) this.$seeker).moveFocus(8);
        } else {
            ((FloatHolderImpl) this.$sliderState).setFloat(this.$target);
        }

        // The flip happens after the branch so that the branch sees the state from before this
        // press; doing it first would invert which action runs.
        flag.setValue(!ControlWidgets.isOn(flag));
        return Done.INSTANCE;
    }
}
