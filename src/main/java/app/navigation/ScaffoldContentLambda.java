/*
 * Supplies the content slot that receives padding. It either skips when the composer allows it, or
 * draws a card built from fixed colors, shape, border and scale. The card's click and long-click
 * handlers capture the scope, stream and visibility state, and its body is a StreamOverlayLambda
 * wrapped through com.bumptech.glide.c_2.p.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

import g0.k1_2;

public final class ScaffoldContentLambda extends v9.i_2 implements u9.f_2 {
    public final ea.t_2 $scope;
    public final u9.c_2 $topBar;
    public final Stream $stream;
    public final boolean $showControls;
    public final k1_2 $visibleState;
    public final u9.c_2 $body;
    public final float $padding;

    public ScaffoldContentLambda(ea.t_2 scope, u9.c_2 topBar, Stream stream, boolean showControls, k1_2 visibleState, u9.c_2 body, float padding) {
        super(3);
        $scope = scope;
        $topBar = topBar;
        $stream = stream;
        $showControls = showControls;
        $visibleState = visibleState;
        $body = body;
        $padding = padding;
    }

    @Override
    public final Object K(Object paddingObj, Object composerObj, Object changedObj) {
        v.h_2 contentPadding = (v.h_2) paddingObj;
        g0.i_2 composer = (g0.i_2) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        g9.a_2.L(contentPadding, "it");
        // When the low bits of $dirty are clear, they are filled from whether
        // composer.f(contentPadding) reports a change: 4 if it does, 2 if not. The skip test below
        // reads them.
        if (($dirty & 14) == 0) {
            $dirty |= ((g0.a0_2) composer).f(contentPadding) ? 4 : 2;
        }
        g0.a0_2 composerImpl;
        // The skip path calls W() only when the masked flags equal 18 and B() holds. Otherwise the
        // whole card is rebuilt.
        if (($dirty & 91) == 18 && (composerImpl = (g0.a0_2) composer).B()) {
            composerImpl.W();
        } else {
            ma.b_2 card = ma.b_2.N;
            s0.f_2 defaultModifier = z3.o_2.a;
            long color;
            // Both color arguments receive the same x0.q_2.g value.
            long sameColor = color = x0.q_2.g;
            z3.n_2 colors = z3.o_2.b(color, sameColor, composer, 390, 58);
            z.e_2 shape = b6.b_2.a;
            z3.y_2 shapes = z3.o_2.e(shape, 6);
            z3.m_2 border = z3.o_2.a(new z3.b_2(androidx.compose.foundation.a_2.a(b6.b_2.b, b6.b_2.c), shape), composer, 5);
            z3.x_2 scale = z3.o_2.d(1.35F, 5);
            y.l_2 onClick = new y.l_2($scope, $topBar, $stream, 2);
            // The long-click handler carries the scope, stream, showControls, visibleState and
            // body. The click handler gets only the scope, topBar and stream.
            LaunchLongClick onLongClick = new LaunchLongClick($scope, $stream, $showControls, $visibleState, $body);
            card.g(onClick, contentPadding, null, onLongClick, shapes, colors, scale, border, null,
                    com.bumptech.glide.c_2.p(composer, -1961081593, new StreamOverlayLambda($padding, $visibleState, $showControls, $stream)), composer,
                    $dirty << 3 & 112 | 805306368, 0, 260);
        }
        return j9.j_2.a;
    }
}
