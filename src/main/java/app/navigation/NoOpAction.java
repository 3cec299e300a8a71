/*
 * Shared singleton action that takes no arguments, does nothing and returns Unit.
 */
package app.navigation;

public final class NoOpAction extends lambdas.ArityLambda implements functions.Func0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // functions.Func0
    public final Object invoke() {
        return core.UnitValue.INSTANCE;
    }
}
