/*
 * A zero-argument callback that does nothing except return Done.INSTANCE; the static instance can
 * be shared wherever such a callback is needed.
 */
package app.player;

import base.LambdaBase;
import core.Done;
import functions.Callback0;

public final class NoOpAction extends LambdaBase implements Callback0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Done.INSTANCE;
    }
}
