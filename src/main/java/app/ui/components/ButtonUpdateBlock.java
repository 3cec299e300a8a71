/*
 * Captures every argument of one v9.h_2.e call, including its three flag words, so M can repeat
 * that call later with a composer supplied by its caller. Nothing is recomputed: the stored values
 * go back as they are, except that both changed words pass through v9.h_2.M0.
 */
package app.ui.components;

public final class ButtonUpdateBlock extends v9.i_2 implements u9.e_2 {
    public final u9.a_2 onClick;
    public final s0.l_2 modifier;
    public final u9.a_2 onLongClick;
    public final boolean enabled;
    public final ButtonColors colors;
    public final ButtonGlow glow;
    public final ButtonElevation elevation;
    public final ButtonBorder border;
    public final float alpha;
    public final ButtonInteraction interactionSource;
    public final w.d0 shape;
    public final v.h_2 borderStroke;
    public final u9.f_2 content;
    /**
     * Flag words from the original call; M sets bit 0 of changedFlags before passing it on, while
     * defaultFlags goes through untouched.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ButtonUpdateBlock(u9.a_2 onClick, s0.l_2 modifier, u9.a_2 onLongClick, boolean enabled, ButtonColors colors,
            ButtonGlow glow, ButtonElevation elevation, ButtonBorder border, float alpha,
            ButtonInteraction interactionSource, w.d0 shape, v.h_2 borderStroke, u9.f_2 content, int changedFlags,
            int changedFlags1, int defaultFlags) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.colors = colors;
        this.glow = glow;
        this.elevation = elevation;
        this.border = border;
        this.alpha = alpha;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object M(Object arg1, Object arg2) {
        g0.i_2 composer = (g0.i_2) arg1;
        ((Number) arg2).intValue();
        // A stored changedFlags of 6 is passed as M0(7), while changedFlags1 goes through M0 with
        // no bit added.
        v9.h_2.e(onClick, modifier, onLongClick, enabled, colors, glow, elevation, border, alpha, interactionSource, shape, borderStroke, content, composer, v9.h_2.M0(changedFlags | 1), v9.h_2.M0(changedFlags1), defaultFlags);
        return j9.j_2.a;
    }
}
