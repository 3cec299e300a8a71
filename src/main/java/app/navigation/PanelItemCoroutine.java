/*
 * One-shot coroutine that runs the action at one index of a list, but only while the navigator is
 * visible. create copies the view model, the list and the index into each new instance. Any
 * exception from the lookup, the cast or the action is swallowed, so a bad index or a failing
 * action leaves no trace.
 */
package app.navigation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PanelItemCoroutine extends SuspendLambda implements Function2 {
    public final NavigatorState $viewModel;
    public final List $actions;
    public final int $index;

    public PanelItemCoroutine(NavigatorState $viewModel, List $actions, int $index, Continuation completion) {
        super(2, completion);
        this.$viewModel = $viewModel;
        this.$actions = $actions;
        this.$index = $index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PanelItemCoroutine panelItemCoroutine = (PanelItemCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        panelItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        List actions = this.$actions;
        int index = this.$index;
        return new PanelItemCoroutine($viewModel, actions, index, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(result);
        // Visibility is checked once, when the coroutine runs, not when it was created.
        if ($viewModel.getVisible()) {
            // Catches IndexOutOfBoundsException for a bad index and ClassCastException for a
            // non-v0.k_2 element, as well as failures inside a.
            try {
                ((v0.k_2) $actions.get($index)).a();
            } catch (Exception ex) {
                // failures are ignored
            }
        }
        return Unit.INSTANCE;
    }
}
