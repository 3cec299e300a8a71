/*
 * Continuation used by PlayerViewModel.togglePlayPause. On each resume, invokeSuspend stores the
 * incoming value in result, sets the sign bit of label and calls togglePlayPause again with this
 * same object. The object exposes I$0, label, model and result as public fields for that method.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSwitchContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public PlayerViewModel model;
    public Object result;
    public final PlayerViewModel this$0;

    public ChannelSwitchContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.togglePlayPause(this);
    }
}
