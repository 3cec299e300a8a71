/*
 * Shared callback that accepts a Stream and does nothing with it.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamSelectionHandler extends Lambda implements Function1 {
    public static final StreamSelectionHandler INSTANCE = new StreamSelectionHandler();

    public StreamSelectionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument or one that is not a Stream still throws, although the value is
        // otherwise unused.
        Intrinsics.checkNotNullParameter((Stream) object, "it");
        return Unit.INSTANCE;
    }
}
