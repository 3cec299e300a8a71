/*
 * Copies one item's focus status into a mutable value and reports the item's index when it holds
 * focus. invoke copies the effect through create and runs invokeSuspend right away with Unit.
 * Since nothing suspends, each call updates focusedState once and calls onFocused at most once.
 */
package app.navigation;

import composition.MutableValue;

public final class SyncStateEffect extends suspending.SuspendBlock implements functions.Func2 {

    public final MutableValue focusedState;

    public final focus.FocusStatus focusStatus;

    public final functions.Func1 onFocused;

    public final int index;

    public SyncStateEffect(MutableValue focusedState, focus.FocusStatus focusStatus, functions.Func1 onFocused, int index, resumption.Resumption completion) {
        super(2, completion);
        this.focusedState = focusedState;
        this.focusStatus = focusStatus;
        this.onFocused = onFocused;
        this.index = index;
    }

    @Override
    public final resumption.Resumption create(Object obj, resumption.Resumption completion) {
        // Makes a copy with the given completion; obj is not used.
        return new SyncStateEffect(this.focusedState, this.focusStatus, this.onFocused, this.index, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.SuspendState marker = suspension.SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        focus.FocusStatus status = this.focusStatus;
        // The status is cast to FocusStatusImpl, so any other FocusStatus implementation throws
        // ClassCastException.
        Boolean focused = ((focus.FocusStatusImpl) status).isFocused();
        // The value is written every time, including false, so a stale true is cleared when focus
        // leaves.
        this.focusedState.setValue(focused);
        // isFocused is read a second time rather than reusing the stored value. With index 3 and
        // focus held, focusedState becomes true and onFocused gets 3. Without focus, focusedState
        // becomes false and there is no call.
        if (((focus.FocusStatusImpl) status).isFocused()) {
            this.onFocused.invoke(new Integer(this.index));
        }
        return core.UnitValue.INSTANCE;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        SyncStateEffect syncStateEffect = (SyncStateEffect) create((scopes.TaskScope) obj, (resumption.Resumption) obj2);
        core.UnitValue unit = core.UnitValue.INSTANCE;
        syncStateEffect.invokeSuspend(unit);
        return unit;
    }
}
