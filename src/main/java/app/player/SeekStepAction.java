/*
 * A zero-argument action that, while $canAdjustState is on, nudges the float in $volumeState down
 * or up by 0.05 and clamps it at 0 or 1. While adjusting is off it leaves the value alone and
 * calls moveFocus on the controller instead: with 3 when stepping down and with 4 otherwise.
 * invoke runs the same step for every kind.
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

public final class SeekStepAction extends LambdaBase implements Callback0 {
    public final MutableValueHolder $canAdjustState;
    public final int $kind;
    public final FloatHolder $volumeState;
    /**
     * Must be a FocusControllerImpl, because adjustStep casts it before calling moveFocus.
     */
    public final FocusController $seeker;

    public SeekStepAction(FocusController seeker, FloatHolder volumeState, MutableValueHolder canAdjustState, int kind) {
        super(0);
        this.$kind = kind;
        this.$seeker = seeker;
        this.$volumeState = volumeState;
        this.$canAdjustState = canAdjustState;
    }

    // Kind 0 steps down, any other kind steps up; the value is clamped to 0..1,
    // and when adjusting is off the focus moves instead.
    public final void adjustStep() {
        int kind = this.$kind;
        FocusController seeker = this.$seeker;
        MutableValueHolder canAdjustState = this.$canAdjustState;
        FloatHolder volumeState = this.$volumeState;

        // Example for kind 0: 0.50 becomes 0.45, while 0.03 gives -0.02, which is clamped to 0.
        // Because 0.05 is inexact in float, repeated steps may leave a tiny positive value, and
        // the next step then clamps it.
        switch (kind) {
            case 0:
                FloatHolderImpl volumeHolder = (FloatHolderImpl) volumeState;
                float volume = volumeHolder.getFloat() - 0.05f;
                // The clamp applies only while adjusting; when adjusting is off, focus moves.
                if (volume <= 0.0f && ControlWidgets.isOn(canAdjustState)) {
                    volumeHolder.setFloat(0.0f);
                    break;
                } else {
                    if (ControlWidgets.isOn(canAdjustState)) {
                        volumeHolder.setFloat(volume);
                        break;
                    } else {
                        ((FocusControllerImpl) seeker).moveFocus(3);
                        break;
                    }
                }
            default:
                FloatHolderImpl raisedHolder = (FloatHolderImpl) volumeState;
                float raisedVolume = raisedHolder.getFloat() + 0.05f;
                // Example for raising: 0.50 becomes 0.55, while 0.98 gives 1.03, which is clamped
                // to exactly 1.
                if (raisedVolume >= 1.0f && ControlWidgets.isOn(canAdjustState)) {
                    raisedHolder.setFloat(1.0f);
                    break;
                } else {
                    if (ControlWidgets.isOn(canAdjustState)) {
                        raisedHolder.setFloat(raisedVolume);
                        break;
                    } else {
                        ((FocusControllerImpl) seeker).moveFocus(4);
                        break;
                    }
                }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call adjustStep, which switches on $kind itself, so the result is always
        // Done.INSTANCE.
        switch (this.$kind) {
            case 0:
                adjustStep();
                return Done.INSTANCE;
            default:
                adjustStep();
                return Done.INSTANCE;
        }
    }
}
