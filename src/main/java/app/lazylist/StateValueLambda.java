/*
 * A no-argument lambda that reads a State on each call. Kind 0 treats the state value as a factory
 * and returns the ItemProvider it produces; any other kind returns the state's OneArgFunction
 * value itself.
 */
package app.lazylist;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.State;

import support.LambdaBase;

public final class StateValueLambda extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final State state;

    public StateValueLambda(State state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Both branches read state.getValue() at call time, so each invocation sees the current value;
     * a wrong value type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemProvider itemContent = (ItemProvider) ((NoArgFunction) state.getValue()).invoke();
                return itemContent;
            default:
                OneArgFunction closestConstrainedMesaurable = (OneArgFunction) state.getValue();
                return closestConstrainedMesaurable;
        }
    }
}
