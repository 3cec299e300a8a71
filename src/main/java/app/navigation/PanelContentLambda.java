/*
 * Restart lambda for PanelContent. It keeps the modifier, the change flags and the default mask
 * from the original call, and calls PanelContent again with the new composer, setting the lowest
 * change bit.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PanelContentLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public PanelContentLambda(Modifier $modifier, int $$changed, int $$default) {
        super(2);
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Example: stored flags 0 become 1 before M0 is applied.
        int changed = v9.h_2.M0($$changed | 1);
        int $$default = this.$$default;
        PanelContentKt.PanelContent($modifier, composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
