/*
 * Captures the arguments for a ControlWidgets.progressBar call and replays it when invoked with a
 * composer. The composer comes from the first argument, and the changed flags are $$changed with
 * its lowest bit set before ChangedFlags.update.
 */
package app.player;

import app.navigation.ControlWidgets;

import layout.RowContext;

import base.ChangedFlags;
import base.LambdaBase;
import core.Done;
import functions.Callback1;
import functions.Callback2;
import runtime.UiComposer;

public final class ScrubBarContent extends LambdaBase implements Callback2 {
    public final int $$changed;
    public final float $speed;
    public final Callback1 $onSeek;
    public final RowContext $scrubState;
    public final PlaybackControls $playerState;

    public ScrubBarContent(RowContext scrubState, float speed, Callback1 onSeek, PlaybackControls playbackControls, int changed) {
        super(2);
        this.$scrubState = scrubState;
        this.$speed = speed;
        this.$onSeek = onSeek;
        this.$playerState = playbackControls;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a UiComposer fails the cast; every invocation returns
        // Done.INSTANCE.
        ControlWidgets.progressBar(this.$scrubState, this.$speed, this.$onSeek, this.$playerState, (UiComposer) obj, ChangedFlags.update(this.$$changed | 1));
        return Done.INSTANCE;
    }
}
