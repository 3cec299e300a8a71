/*
 * Holds every argument for one composable call and replays it when invoked with a composer. The
 * incoming changed int is read but not passed on. The captured $changed with bit 1 set is sent
 * instead, along with $default.
 */
package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

public final class PlayerControlsLambda extends v9.i_2 implements u9.e_2 {
    public final int $changed;
    public final int $default;
    public final ControlColors $colors;
    public final boolean $enabled;
    public final boolean $focused;
    public final u9.c_2 $header;
    public final u9.c_2 $onClick;
    public final u9.c_2 $onLongClick;
    public final s0.l_2 $modifier;
    public final Stream $stream;
    public final int $index;
    public final float $weight;

    public PlayerControlsLambda(s0.l_2 modifier, u9.c_2 header, int index, float weight, ControlColors colors, boolean enabled, u9.c_2 onClick, u9.c_2 onLongClick, Stream stream, boolean focused, int changed, int defaultIndex) {
        super(2);
        $modifier = modifier;
        $header = header;
        $index = index;
        $weight = weight;
        $colors = colors;
        $enabled = enabled;
        $onClick = onClick;
        $onLongClick = onLongClick;
        $stream = stream;
        $focused = focused;
        $changed = changed;
        $default = defaultIndex;
    }

    @Override
    public final Object M(Object composerObj, Object changedObj) {
        // The modifier, header, index, weight, colors, enabled flag, both click callbacks, stream
        // and focus flag go to g9.a_2.e in the same order the constructor took them. Reordering
        // either side breaks the call.
        g0.i_2 composer = (g0.i_2) composerObj;
        ((Number) changedObj).intValue();
        g9.a_2.e(
            $modifier,
            $header,
            $index,
            $weight,
            $colors,
            $enabled,
            $onClick,
            $onLongClick,
            $stream,
            $focused,
            composer,
            v9.h_2.M0($changed | 1),
            $default
        );
        // The unit j9.j_2.a is returned whatever g9.a_2.e does.
        return j9.j_2.a;
    }
}
