/*
 * Holds every value StyledText resolved plus the flag words it received; M calls StyledText again
 * with them and the composer given as its first argument, and reads and drops the int second
 * argument. StyledText creates one at its end and stores it on the scope from v().
 */
package app.ui.components;

public final class TextUpdateBlock extends v9.i_2 implements u9.e_2 {
    public final String text;
    public final s0.l_2 modifier;
    public final long color;
    public final long fontSize;
    public final v1.k_2 fontWeight;
    public final v1.m_2 fontStyle;
    public final v1.f_2 fontFamily;
    public final long letterSpacing;
    public final b2.l_2 textDecoration;
    public final b2.k_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final u9.c_2 onTextLayout;
    public final q1.x_2 style;
    /**
     * The changed, changed1 and defaults words as StyledText received them, not its computed dirty
     * words, so defaults still marks which parameters were filled with defaults.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public TextUpdateBlock(String text, s0.l_2 modifier, long color, long fontSize, v1.k_2 fontWeight,
            v1.m_2 fontStyle, v1.f_2 fontFamily, long letterSpacing, b2.l_2 textDecoration, b2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, u9.c_2 onTextLayout, q1.x_2 style,
            int changedFlags, int changedFlags1, int defaultFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object M(Object arg1, Object arg2) {
        g0.i_2 composer = (g0.i_2) arg1;
        ((Number) arg2).intValue();
        // Bit 0 is set on changedFlags before v9.h_2.M0, so a stored 6 goes in as M0(7);
        // changedFlags1 goes through M0 with no bit added and defaultFlags as stored.
        TextStyleProvider.StyledText(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, v9.h_2.M0(this.changedFlags | 1), v9.h_2.M0(this.changedFlags1), this.defaultFlags);
        return j9.j_2.a;
    }
}
