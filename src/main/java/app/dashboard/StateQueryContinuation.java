/*
 * Continuation for PlayerViewModel.fastForward. Each resume keeps the incoming value in result,
 * sets the sign bit of label and calls fastForward again with this object, which offers model and
 * label as public fields.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateQueryContinuation extends ContinuationImpl {
    public int label;
    public PlayerViewModel model;
    public Object result;
    public final PlayerViewModel this$0;

    public StateQueryContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fastForward(this);
    }
}
