/*
 * Passes one stream to a given callback as a suspend block. invoke copies the effect through
 * create and runs invokeSuspend at once with Unit. The body has no suspension point, so onStream
 * is called exactly once for each invoke.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

public final class StreamClickEffect extends suspending.SuspendBlock implements functions.Func2 {

    public final functions.Func1 onStream;

    public final Stream stream;

    public StreamClickEffect(functions.Func1 onStream, Stream stream, resumption.Resumption completion) {
        super(2, completion);
        this.onStream = onStream;
        this.stream = stream;
    }

    @Override
    public final resumption.Resumption create(Object obj, resumption.Resumption completion) {
        // Creates a copy with the given completion and the same callback and stream; the argument
        // obj is not used.
        return new StreamClickEffect(this.onStream, this.stream, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.SuspendState marker = suspension.SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // onStream must be non-null; a null callback throws NullPointerException here.
        this.onStream.invoke(this.stream);
        return core.UnitValue.INSTANCE;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        StreamClickEffect streamClickEffect = (StreamClickEffect) create((scopes.TaskScope) obj, (resumption.Resumption) obj2);
        core.UnitValue unit = core.UnitValue.INSTANCE;
        streamClickEffect.invokeSuspend(unit);
        return unit;
    }
}
