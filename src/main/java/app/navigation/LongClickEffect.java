/*
 * Carries out a long-click on one stream. When toggleEnabled is set it flips the Boolean held in
 * toggleState, and then it passes the stream to onLongClick if a callback was given. invoke copies
 * the effect through create and runs invokeSuspend straight away with Unit. The body never returns
 * the suspend marker, so each call runs to the end in one step.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

import composition.MutableValue;

public final class LongClickEffect extends suspending.SuspendBlock implements functions.Func2 {

    public final Stream stream;

    public final boolean toggleEnabled;

    public final MutableValue toggleState;

    public final functions.Func1 onLongClick;

    public LongClickEffect(Stream stream, boolean toggleEnabled, MutableValue toggleState, functions.Func1 onLongClick, resumption.Resumption completion) {
        super(2, completion);
        this.stream = stream;
        this.toggleEnabled = toggleEnabled;
        this.toggleState = toggleState;
        this.onLongClick = onLongClick;
    }

    @Override
    public final resumption.Resumption create(Object obj, resumption.Resumption completion) {
        // Makes a new instance with the same captured values and the given completion. The
        // argument obj is ignored.
        return new LongClickEffect(this.stream, this.toggleEnabled, this.toggleState, this.onLongClick, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.SuspendState marker = suspension.SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        Stream stream = this.stream;
        // Builds a message from the stream id, so a null stream fails here with
        // NullPointerException before anything changes.
        helpers.Helpers.checkParameterNotNull("Long Click on " + stream.getId(), "message");
        if (this.toggleEnabled) {
            MutableValue toggleState = this.toggleState;
            // Flips the stored value, for example true to false. toggleState must hold a non-null
            // Boolean, or unboxing throws before onLongClick runs.
            toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
        }
        functions.Func1 onLongClick = this.onLongClick;
        // A null callback is allowed; the toggle above has still taken effect.
        if (onLongClick != null) {
            onLongClick.invoke(stream);
        }
        return core.UnitValue.INSTANCE;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a TaskScope and the second a Resumption, or the casts throw
        // ClassCastException.
        LongClickEffect longClickEffect = (LongClickEffect) create((scopes.TaskScope) obj, (resumption.Resumption) obj2);
        core.UnitValue unit = core.UnitValue.INSTANCE;
        longClickEffect.invokeSuspend(unit);
        return unit;
    }
}
