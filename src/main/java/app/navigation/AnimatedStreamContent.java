/*
 * Renders stream details as the content of an AnimatedVisibility block. Compose calls invoke,
 * which casts the scope and composer and passes them to content. content builds one layout node
 * whose measure policy comes from a fixed alignment and a modifier made from the base Modifier
 * companion. It then renders PanelContentKt.StreamInfo with the Stream read from the captured
 * state at the moment of composition, so every recomposition shows the latest value. Both values
 * of kind run the same code.
 */
package app.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.renlelin.livestb.data.entities.Stream;

import g0.k1_2;
import g0.p3_2;
import g0.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedStreamContent extends Lambda implements Function3 {
    /**
     * Selects a branch in invoke and content; both branches are identical, so any value renders
     * the same output.
     */
    public final int kind;
    /**
     * Stream holder shared with the caller; it is read only inside content and never written here.
     */
    public final k1_2 $streamFlow;

    public AnimatedStreamContent(k1_2 $streamFlow, int kind) {
        super(3);
        this.kind = kind;
        this.$streamFlow = $streamFlow;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        // The third argument is the Compose change-flag int; it is unboxed, which makes a
        // non-Number argument fail with ClassCastException, but its value is ignored.
        switch (kind) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                    Composer composer = (Composer) object2;
                    ((Number) object3).intValue();
                    content(scope, composer);
                    return unit;
                }
            default:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                    Composer composer = (Composer) object2;
                    ((Number) object3).intValue();
                    content(scope, composer);
                    return unit;
                }
        }
    }

    /**
     * The scope argument is only null-checked; layout and StreamInfo do not depend on it.
     */
    public final void content(AnimatedVisibilityScope scope, Composer composer) {
        Integer zero = 0;
        // Shared by both branches: the alignment that builds the measure policy and the plain
        // Modifier companion that starts the modifier chain.
        s0.f_2 alignment = ma.b_2.v;
        s0.i_2 companion = s0.i_2.c;
        int kind = this.kind;
        p3_2 streamFlow = this.$streamFlow;
        switch (kind) {
            case 0:
                {
                    // Throws at once if Compose passes a null scope, before any composer call is
                    // made.
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    Modifier modifier = androidx.compose.foundation.layout.c_2.c(companion);
                    // The cast assumes the composer is a g0.a0_2; any other Composer
                    // implementation fails here with ClassCastException.
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    composerImpl.c0(733328855);
                    j1.y_2 measurePolicy = w.o_2.c(alignment, false, composerImpl);
                    composerImpl.c0(-1323940314);
                    // Captured before the node is emitted so it can be compared with the stored
                    // value further down.
                    int keyHash = composerImpl.N;
                    v1_2 localMap = composerImpl.o();
                    l1.i_2.i.getClass();
                    c.b_2 nodeFactory = l1.h_2.b;
                    n0.b_2 materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    // When composerImpl.a is not a g0.c_2, d_2.M is called; the throw null after
                    // it ends the path with a NullPointerException if that call returns.
                    if (!(composerImpl.a instanceof g0.c_2)) {
                        com.bumptech.glide.d_2.M();
                        throw null;
                    }
                    composerImpl.f0();
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    ea.u_2.g0(composerImpl, measurePolicy, l1.h_2.e);
                    ea.u_2.g0(composerImpl, localMap, l1.h_2.d);
                    l1.g_2 setKeyHash = l1.h_2.f;
                    // The key hash is written again on the first pass, or whenever the value
                    // stored in the composer no longer equals keyHash.
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), keyHash)) {
                        androidx.activity.f_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    t.a0_2.c(composerImpl, materializer, composerImpl, zero, 2058660585);
                    // getValue runs during composition, so a change to the stream value makes this
                    // call render the new Stream.
                    PanelContentKt.StreamInfo(null, (Stream) streamFlow.getValue(), composerImpl, 0, 1);
                    // These four calls end the block. They follow the c0 calls made above, so add
                    // or remove them together with those calls.
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
            // Copy of case 0. A change to one branch has to be made in the other as well.
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    Modifier modifier = androidx.compose.foundation.layout.c_2.c(companion);
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    composerImpl.c0(733328855);
                    j1.y_2 measurePolicy = w.o_2.c(alignment, false, composerImpl);
                    composerImpl.c0(-1323940314);
                    int keyHash = composerImpl.N;
                    v1_2 localMap = composerImpl.o();
                    l1.i_2.i.getClass();
                    c.b_2 nodeFactory = l1.h_2.b;
                    n0.b_2 materializer = androidx.compose.ui.layout.a_2.i(modifier);
                    if (!(composerImpl.a instanceof g0.c_2)) {
                        com.bumptech.glide.d_2.M();
                        throw null;
                    }
                    composerImpl.f0();
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    ea.u_2.g0(composerImpl, measurePolicy, l1.h_2.e);
                    ea.u_2.g0(composerImpl, localMap, l1.h_2.d);
                    l1.g_2 setKeyHash = l1.h_2.f;
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), keyHash)) {
                        androidx.activity.f_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    t.a0_2.c(composerImpl, materializer, composerImpl, zero, 2058660585);
                    PanelContentKt.StreamInfo(null, (Stream) streamFlow.getValue(), composerImpl, 0, 1);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
        }
    }
}
