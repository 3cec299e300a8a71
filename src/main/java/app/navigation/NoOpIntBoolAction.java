package app.navigation;

/**
 * Shared singleton for two-argument callbacks. It unboxes an int and a boolean, ignores them, and
 * returns Unit.
 */
public final class NoOpIntBoolAction extends lambdas.ArityLambda implements functions.Func2 {

    public static final NoOpIntBoolAction INSTANCE = new NoOpIntBoolAction();

    public NoOpIntBoolAction() {
        super(2);
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ((Boolean) obj2).booleanValue();
        return core.UnitValue.INSTANCE;
    }
}
