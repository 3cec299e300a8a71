/*
 * Coroutine body that takes a CoroutineScope and passes it to d_2.R together with a new
 * DelayedEnableTask carrying the captured state and onAutoSelect. create builds a fresh copy bound
 * to a new continuation and stores the scope in L$0. invoke does that and then runs invokeSuspend
 * at once, returning Unit.
 */
package app.navigation;

import runtime.MutableStateRef;

public final class ScopedLaunchLambda extends suspending.SuspendLambda implements functions.Function2 {
    public final MutableStateRef $state;
    public final functions.Function0 $onAutoSelect;
    public Object L$0;

    public ScopedLaunchLambda(MutableStateRef state, functions.Function0 onAutoSelect, coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$onAutoSelect = onAutoSelect;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        ScopedLaunchLambda scopedLaunchLambda = new ScopedLaunchLambda(this.$state, this.$onAutoSelect, continuation);
        // invokeSuspend reads the scope back from L$0, so create must store it before the body
        // runs.
        scopedLaunchLambda.L$0 = obj;
        return scopedLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopedLaunchLambda scopedLaunchLambda = (ScopedLaunchLambda) create((concurrency.CoroutineScope) obj, (coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scopedLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // Returns Unit directly without suspending; d_2.f0 is applied to the incoming result
        // first.
        com.bumptech.glide.d_2.R((concurrency.CoroutineScope) this.L$0, null, 0, new DelayedEnableTask(this.$state, this.$onAutoSelect, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
