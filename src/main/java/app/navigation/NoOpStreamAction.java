package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

/**
 * Shared singleton stream callback that checks its Stream argument is not null and otherwise does
 * nothing.
 */
public final class NoOpStreamAction extends lambdas.ArityLambda implements functions.Func1 {

    public static final NoOpStreamAction INSTANCE = new NoOpStreamAction();

    public NoOpStreamAction() {
        super(1);
    }

    @Override // functions.Func1
    public final Object invoke(Object obj) {
        // The cast runs first, so an argument that is not a Stream throws ClassCastException
        // before the null check.
        helpers.Helpers.checkParameterNotNull((Stream) obj, "it");
        return core.UnitValue.INSTANCE;
    }
}
