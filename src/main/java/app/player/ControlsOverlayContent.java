/*
 * Packs every argument that Banner.controls needs into one callback so that the call can be
 * replayed later with a composer passed in. The constructor sets the fields once and nothing
 * changes them afterwards. On each invoke, all of them are passed to Banner.controls in a fixed
 * order, together with the composer taken from the first argument.
 */
package app.player;

import com.renlelin.livestb.data.entities.Stream;

import app.dashboard.PlayerViewModel;

import banner.Banner;
import base.ChangedFlags;
import base.LambdaBase;
import core.Done;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import runtime.UiComposer;
import ui.UiModifier;

public final class ControlsOverlayContent extends LambdaBase implements Callback2 {
    public final boolean $enabled;
    public final Callback0 $onPlayPause;
    public final Callback1 $onSeekBack;
    public final Callback1 $onSeekForward;
    public final Callback0 $onSkipForward;
    public final Callback1 $onVolumeChange;
    public final PlayerViewModel $playbackState;
    public final UiModifier $modifier;
    public final int $sizeRes;
    public final Stream $stream;
    public final int $titleRes;

    public ControlsOverlayContent(UiModifier modifier, Stream stream, PlayerViewModel playerViewModel, boolean enabled, Callback0 onPlayPause, Callback1 onSeekBack, Callback1 onSeekForward, Callback0 onSkipForward, Callback1 onVolumeChange, int titleRes, int sizeRes) {
        super(2);
        this.$modifier = modifier;
        this.$stream = stream;
        this.$playbackState = playerViewModel;
        this.$enabled = enabled;
        this.$onPlayPause = onPlayPause;
        this.$onSeekBack = onSeekBack;
        this.$onSeekForward = onSeekForward;
        this.$onSkipForward = onSkipForward;
        this.$onVolumeChange = onVolumeChange;
        this.$titleRes = titleRes;
        this.$sizeRes = sizeRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UiComposer, so any other type fails with a
        // ClassCastException. $titleRes is ORed with 1 before ChangedFlags.update, which sets its
        // lowest bit (6 becomes 7, 7 stays 7). $sizeRes is passed through unchanged.
        Banner.controls(this.$modifier, this.$stream, this.$playbackState, this.$enabled, this.$onPlayPause, this.$onSeekBack, this.$onSeekForward, this.$onSkipForward, this.$onVolumeChange, (UiComposer) obj, ChangedFlags.update(this.$titleRes | 1), this.$sizeRes);
        // Every invocation returns the same Done.INSTANCE, whatever Banner.controls did.
        return Done.INSTANCE;
    }
}
