/*
 * One-shot coroutine that formats the current time and stores the text in a shared state object.
 * create copies the captured state and formatter into a fresh instance. invoke runs the body once
 * with Unit. It does not loop and never suspends, so each clock update needs a new launch.
 */
package app.navigation;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClockUpdateCoroutine extends SuspendLambda implements Function2 {
    public final v9.r_2 $state;
    public final DateFormat $formatter;

    public ClockUpdateCoroutine(v9.r_2 $state, DateFormat $formatter, Continuation completion) {
        super(2, completion);
        this.$state = $state;
        this.$formatter = $formatter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ClockUpdateCoroutine clockUpdateCoroutine = (ClockUpdateCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously; invoke returns Unit even though invokeSuspend could return
        // the suspended marker.
        clockUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Each launch gets its own instance that shares the same state object and formatter.
        return new ClockUpdateCoroutine($state, $formatter, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(result);
        // Reads the time in the default time zone and locale; the output follows the formatter's
        // pattern.
        Date time = Calendar.getInstance().getTime();
        String formatted = $formatter.format(time);
        // Overwrites the text held in field s on every run; the previous text is not kept.
        $state.s = formatted;
        return Unit.INSTANCE;
    }
}
