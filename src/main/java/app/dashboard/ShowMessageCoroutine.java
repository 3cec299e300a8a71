/*
 * Coroutine whose first argument is a String rather than a CoroutineScope. create stores it in
 * L$0, and invokeSuspend formats it into the VideoPlayer toast message and shows it through the
 * captured notifier. Nothing suspends, so each call shows exactly one toast.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import notifier.Notifier;
import notifier.NotifierExtensions;
import toast.ToastMessage;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2 {
    public final Notifier $notifier;
    public Object L$0;

    public ShowMessageCoroutine(Notifier notifier, Continuation continuation) {
        super(2, continuation);
        this.$notifier = notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String; a value of another type fails at this cast before
        // anything is shown.
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowMessageCoroutine showMessageCoroutine = new ShowMessageCoroutine(this.$notifier, continuation);
        // Each created instance holds its own message, so separate calls do not overwrite each
        // other's text.
        showMessageCoroutine.L$0 = obj;
        return showMessageCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        Object[] args = {(String) this.L$0};
        String message = ToastMessage.VideoPlayer.format(args);
        NotifierExtensions.showText(this.$notifier, message, null, 6);
        return Unit.INSTANCE;
    }
}
