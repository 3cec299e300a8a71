package app.navigation;

import composition.MutableValue;

/**
 * Shows the top sheet again after it was dismissed. When state.dismissed is true the effect sets
 * visibleState to true; otherwise nothing changes. invoke copies the effect through create and
 * runs invokeSuspend straight away with Unit, and the body does not suspend.
 */
public final class TopSheetAutoShowEffect extends suspending.SuspendBlock implements functions.Func2 {

    public final TopSheetState state;

    public final MutableValue visibleState;

    public TopSheetAutoShowEffect(TopSheetState state, MutableValue visibleState, resumption.Resumption completion) {
        super(2, completion);
        this.state = state;
        this.visibleState = visibleState;
    }

    @Override
    public final resumption.Resumption create(Object obj, resumption.Resumption completion) {
        // Makes a copy with the given completion; obj is not used.
        return new TopSheetAutoShowEffect(this.state, this.visibleState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.SuspendState marker = suspension.SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        TopSheetState topSheetState = this.state;
        // dismissed is only read here and is not reset, so each run while it stays true writes
        // TRUE again.
        if (topSheetState.dismissed) {
            this.visibleState.setValue(Boolean.TRUE);
        }
        return core.UnitValue.INSTANCE;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        TopSheetAutoShowEffect topSheetAutoShowEffect = (TopSheetAutoShowEffect) create((scopes.TaskScope) obj, (resumption.Resumption) obj2);
        core.UnitValue unit = core.UnitValue.INSTANCE;
        topSheetAutoShowEffect.invokeSuspend(unit);
        return unit;
    }
}
