/*
 * A Func1 with no state that passes each value through, so callers can share the single INSTANCE.
 */
package app.ui.lambda;

import function.Func1;
import support.ArityLambda;

/** Returns its argument unchanged. */
public final class IdentityMapper extends ArityLambda implements Func1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object interpolatedValue) {
        return interpolatedValue;
    }
}
