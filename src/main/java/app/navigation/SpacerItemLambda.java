/*
 * Lazy-list item content that emits one spacer whose padding uses the given spacing on one side.
 * kind chooses the side: $spacing takes the first float position for kind 0, the third for kind 1
 * and the fourth for any other kind, with a matching mask after the floats. If the change flags
 * and the composer check allow it, the spacer is skipped for that pass.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacerItemLambda extends Lambda implements Function3 {
    public final int kind;
    /**
     * Padding amount in Compose Dp units, passed as a raw float.
     */
    public final float $spacing;

    public SpacerItemLambda(int kind, float $spacing) {
        super(3);
        this.kind = kind;
        this.$spacing = $spacing;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The third argument must be a Number; it becomes the change flags that content
                // tests.
                content((y3.h0_2) object, (Composer) object2, ((Number) object3).intValue());
                return unit;
            case 1:
                content((y3.h0_2) object, (Composer) object2, ((Number) object3).intValue());
                return unit;
            default:
                content((y3.h0_2) object, (Composer) object2, ((Number) object3).intValue());
                return unit;
        }
    }

    public final void content(y3.h0_2 scope, Composer composer, int changed) {
        s0.i_2 companion = s0.i_2.c;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // When the masked flags equal 16 and composerImpl.B() returns true, W is called
                // and nothing is emitted on this pass; otherwise the spacer is built.
                if ((changed & 0x51) == 16) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                        return;
                    }
                }
                // The trailing 14 matches the one float slot given here; keep it in step if the
                // slot changes.
                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.g(companion, $spacing,
                        0.0F, 0.0F, 0.0F, 14), composer, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                        return;
                    }
                }
                // Here $spacing is in the third slot, and the mask changes to 11 along with it.
                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.g(companion, 0.0F,
                        0.0F, $spacing, 0.0F, 11), composer, 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                        return;
                    }
                }
                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.g(companion, 0.0F,
                        0.0F, 0.0F, $spacing, 7), composer, 6);
                return;
        }
    }
}
