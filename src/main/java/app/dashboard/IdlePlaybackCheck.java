/*
 * Zero-argument callback over a PlayerViewModel whose behaviour depends on variant. Variant 0
 * closes and resets the number input pad and returns Unit. Every other variant returns a Boolean
 * saying whether no navigation panel and no playback controls are showing.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.NumPadPanelState;
import app.player.PlaybackControls;
import state.IntStateHolder;

public final class IdlePlaybackCheck extends Lambda implements Function0 {
    public final int variant;
    public final PlayerViewModel $viewModel;

    public IdlePlaybackCheck(PlayerViewModel playerViewModel, int i) {
        super(0);
        this.variant = i;
        this.$viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        boolean visible = false;
        PlayerViewModel playerViewModel = this.$viewModel;
        switch (i) {
            case 0:
                // Hides the pad, leaves editing mode and sets the entered number back to 0, so the
                // next entry starts from zero.
                NumPadPanelState numPad = playerViewModel.numberInputRef;
                numPad.shown.setValue(Boolean.FALSE);
                numPad.setEditing(false);
                IntStateHolder enteredNumber = numPad.enteredNumber;
                enteredNumber.set(0);
                return Unit.INSTANCE;
            default:
                // True only when channelNavRef and favNavRef are both not visible and the
                // PlaybackControls in playbackStateRef are not displayed. Any one of them showing
                // gives false.
                if (!playerViewModel.channelNavRef.getVisible() && !playerViewModel.favNavRef.getVisible() && !((PlaybackControls) playerViewModel.playbackStateRef.getValue()).getDisplayed()) {
                    visible = true;
                }
                return Boolean.valueOf(visible);
        }
    }
}
