/*
 * One-shot coroutine that calls a() on the captured controller if the visibility state holds true
 * when it runs. create copies both captured references. The body never suspends or waits, so any
 * delay before the check has to come from whoever launches it.
 */
package app.navigation;

import g0.k1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityAutoHideCoroutine extends SuspendLambda implements Function2 {
    public final k1_2 $visible;
    public final v0.k_2 $controller;

    public VisibilityAutoHideCoroutine(k1_2 $visible, v0.k_2 $controller, Continuation completion) {
        super(2, completion);
        this.$visible = $visible;
        this.$controller = $controller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        VisibilityAutoHideCoroutine visibilityAutoHideCoroutine = (VisibilityAutoHideCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        visibilityAutoHideCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new VisibilityAutoHideCoroutine($visible, $controller, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(result);
        // Read once; a change after this line has no effect on this run.
        if ((Boolean) $visible.getValue()) {
            $controller.a();
        }
        return Unit.INSTANCE;
    }
}
