/*
 * Holds one StateTransition and, depending on kind, either tests a value against it or builds a
 * disposer for it.
 */
package app.ui.lambda;

import animation.StateDisposer;
import animation.StateTransition;
import checks.Checks;
import function.Func1;
import runtime.EffectScope;
import support.ArityLambda;

public final class StateChangeLambda extends ArityLambda implements Func1 {
    public final int kind;
    public final StateTransition transition;

    public StateChangeLambda(StateTransition transition, int i) {
        super(1);
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Returns a Boolean that is true when the value differs from the transition's
                // current target state, so the target itself maps to false.
                return !Checks.areEqual(value, transition.targetState());
            default:
                Checks.paramNotNull((EffectScope) value, "$this$DisposableEffect");
                return new StateDisposer(0, transition);
        }
    }
}
