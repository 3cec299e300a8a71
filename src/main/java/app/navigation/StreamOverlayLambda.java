/*
 * Draws the stream overlay inside the card. It skips when the changed flags and composer allow it;
 * otherwise it passes the padding modifier, the current visibility, showControls and the stream to
 * g9.a_2.j.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

public final class StreamOverlayLambda extends v9.i_2 implements u9.e_2 {
    public final Stream $stream;
    public final boolean $showControls;
    public final g0.k1_2 $visibleState;
    public final float $padding;

    public StreamOverlayLambda(float padding, g0.k1_2 visibleState, boolean showControls, Stream stream) {
        super(2);
        $padding = padding;
        $visibleState = visibleState;
        $showControls = showControls;
        $stream = stream;
    }

    @Override
    public final Object M(Object composerObj, Object changedObj) {
        g0.i_2 composer = (g0.i_2) composerObj;
        // The skip happens only when the masked flags equal 2 and B() returns true. Otherwise the
        // overlay is drawn.
        if ((((Number) changedObj).intValue() & 11) == 2) {
            g0.a0_2 composerImpl = (g0.a0_2) composer;
            if (composerImpl.B()) {
                composerImpl.W();
                return j9.j_2.a;
            }
        }
        // visibleState is read on each run, so the value passed along is the current one.
        g9.a_2.j(androidx.compose.foundation.layout.a_2.b($padding), (Boolean) $visibleState.getValue(), $showControls, $stream, composer, 0, 0);
        return j9.j_2.a;
    }
}
