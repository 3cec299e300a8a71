/*
 * Keeps one shared LocalTextStyle value and two functions built around it. ProvideTextStyle merges
 * a style into the one LocalTextStyle currently gives and runs content with the result; StyledText
 * resolves defaulted arguments, merges them over a base style, and passes text to
 * com.bumptech.glide.c_2.c. Both first pack per-argument change fields into flag words, skip their
 * work when every field reads unchanged and B() returns true, and end by storing a replay object
 * on the scope from v().
 */
package app.ui.components;

import g0.b2_2;
import g0.s3_2;
import g0.y1_2;
import g0.z1_2;

public abstract class TextStyleProvider {
    public static final g0.v0_2 LocalTextStyle;

    static {
        // LocalTextStyle is created once from policy s3_2.a and
        // DefaultValueLambdas.DefaultTextStyle; both functions below read it through
        // l(LocalTextStyle).
        s3_2 policy = s3_2.a;
        DefaultValueLambdas defaultStyle = DefaultValueLambdas.DefaultTextStyle;
        LocalTextStyle = new g0.v0_2(policy, defaultStyle);
    }

    /**
     * changed holds a 3-bit field per parameter, value in bits 1 to 3 and content in bits 4 to 6.
     */
    public static final void ProvideTextStyle(q1.x_2 value, u9.e_2 content, g0.i_2 composer, int changed) {
        int changed1;
        g9.a_2.L(value, "value");
        g9.a_2.L(content, "content");
        g0.a0_2 composerImpl = (g0.a0_2) composer;
        composerImpl.d0(1119446463);
        // A field the caller left at 0 is filled here: 4 when f(value) returns true, else 2, so
        // changed 0 becomes 4 or 2.
        if ((changed & 14) == 0) {
            changed1 = (composerImpl.f(value) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }

        if ((changed & 112) == 0) {
            changed1 |= composerImpl.h(content) ? 32 : 16;
        }

        // 91 masks bit 0 and the low and high bits of both fields, and 18 means both fields read 2
        // or 6 with bit 0 clear. changed1 of 18 passes, while 20 (value field 4) masks to 16 and
        // runs the body.
        if ((changed1 & 91) == 18 && composerImpl.B()) {
            composerImpl.W();
        } else {
            z1_2[] providedValues = new z1_2[1];
            y1_2 local = LocalTextStyle;
            // Merges the given style into the one already provided.
            providedValues[0] = local.b(((q1.x_2) composerImpl.l(local)).d(value));
            // Only content's field travels on, as changed1 & 112, with 8 added.
            m8.a_2.c(providedValues, content, composerImpl, changed1 & 112 | 8);
        }

        // Reached on both paths; the stored t.e_2 gets the original changed, not changed1, along
        // with value and content.
        b2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new t.e_2(value, content, changed, 9);
        }

    }

    /**
     * Each bit of defaults from 1 to 32768 marks one parameter, in order from text to style, as
     * defaulted. The first ten parameters own 3-bit fields in dirty, the last six in dirty1, each
     * starting at bit 1 and moving up by 3.
     */
    public static final void StyledText(String text, s0.l_2 modifier, long color, long fontSize, v1.k_2 fontWeight,
            v1.m_2 fontStyle, v1.f_2 fontFamily, long letterSpacing, b2.l_2 textDecoration, b2.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, u9.c_2 onTextLayout, q1.x_2 style,
            g0.i_2 composer, int changed, int changed1, int defaults) {
        g9.a_2.L(text, "text");
        g0.a0_2 composerImpl = (g0.a0_2) composer;
        composerImpl.d0(-774200381);
        int dirty;
        // Per field, a defaulted parameter gets 6, a field the caller left 0 gets 4 when the
        // composer check returns true and 2 otherwise, and a field already set is kept; for
        // modifier that is 48, 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }

        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }

        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.e(fontSize) ? 2048 : 1024;
        }

        int fontWeightDefault = defaults & 16;
        if (fontWeightDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.f(fontWeight) ? 16384 : 8192;
        }

        int fontStyleDefault = defaults & 32;
        if (fontStyleDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.f(fontStyle) ? 131072 : 65536;
        }

        int fontFamilyDefault = defaults & 64;
        if (fontFamilyDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.f(fontFamily) ? 1048576 : 524288;
        }

        int letterSpacingDefault = defaults & 128;
        if (letterSpacingDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.e(letterSpacing) ? 8388608 : 4194304;
        }

        int textDecorationDefault = defaults & 256;
        if (textDecorationDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.f(textDecoration) ? 67108864 : 33554432;
        }

        int textAlignDefault = defaults & 512;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.f(textAlign) ? 536870912 : 268435456;
        }

        int lineHeightDefault = defaults & 1024;
        int dirty1;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.e(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        int overflowDefault = defaults & 2048;
        if (overflowDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.d(overflow) ? 32 : 16;
        }

        int softWrapDefault = defaults & 4096;
        if (softWrapDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.g(softWrap) ? 256 : 128;
        }

        int maxLinesDefault = defaults & 8192;
        if (maxLinesDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerImpl.d(maxLines) ? 2048 : 1024;
        }

        int onTextLayoutDefault = defaults & 16384;
        if (onTextLayoutDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerImpl.h(onTextLayout) ? 16384 : 8192;
        }

        if ((changed1 & 458752) == 0) {
            // style never gets 6: when defaulted its field is 2 (65536) without calling f, since
            // its value then comes from LocalTextStyle and its field is cleared below.
            dirty1 |= (defaults & 32768) == 0 && composerImpl.f(style) ? 131072 : 65536;
        }

        s0.l_2 modifier1;
        v1.k_2 fontWeight1;
        v1.m_2 fontStyle1;
        v1.f_2 fontFamily1;
        b2.l_2 textDecoration1;
        b2.k_2 textAlign1;
        u9.c_2 onTextLayout1;
        q1.x_2 style1;
        // Masking drops each field's middle bit, so a field passes when it reads 2 or 6 and fails
        // at 4; every field at 2 gives exactly 306783378 and 74898. A color field of 4 (256)
        // leaves bit 7 clear and forces the full path.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db) == 74898 && composerImpl.B()) {
            composerImpl.W();
            modifier1 = modifier;
            fontWeight1 = fontWeight;
            fontStyle1 = fontStyle;
            fontFamily1 = fontFamily;
            textDecoration1 = textDecoration;
            textAlign1 = textAlign;
            onTextLayout1 = onTextLayout;
            style1 = style;
        } else {
            composerImpl.Y();
            // With bit 0 of changed set and A() false, defaults are not re-applied and the
            // arguments are used as given.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.W();
                if ((defaults & 32768) != 0) {
                    // ~0x70000 clears style's field, bits 16 to 18 of dirty1.
                    dirty1 &= ~0x70000;
                }

                modifier1 = modifier;
                fontWeight1 = fontWeight;
                fontStyle1 = fontStyle;
                fontFamily1 = fontFamily;
                textDecoration1 = textDecoration;
                textAlign1 = textAlign;
                onTextLayout1 = onTextLayout;
                style1 = style;
            } else {
                // Defaults are modifier s0.i_2.c, color x0.q_2.h, c2.j_2.c for fontSize,
                // letterSpacing and lineHeight, null for the font and text objects, overflow 1,
                // softWrap true, maxLines Integer.MAX_VALUE, onTextLayout NoOpConsumer.INSTANCE
                // and style from LocalTextStyle.
                if (modifierDefault != 0) {
                    modifier1 = s0.i_2.c;
                } else {
                    modifier1 = modifier;
                }

                if (colorDefault != 0) {
                    color = x0.q_2.h;
                }
                if (fontSizeDefault != 0) {
                    fontSize = c2.j_2.c;
                }
                if (fontWeightDefault != 0) {
                    fontWeight1 = null;
                } else {
                    fontWeight1 = fontWeight;
                }

                if (fontStyleDefault != 0) {
                    fontStyle1 = null;
                } else {
                    fontStyle1 = fontStyle;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily1 = null;
                } else {
                    fontFamily1 = fontFamily;
                }

                if (letterSpacingDefault != 0) {
                    letterSpacing = c2.j_2.c;
                }
                if (textDecorationDefault != 0) {
                    textDecoration1 = null;
                } else {
                    textDecoration1 = textDecoration;
                }
                if (textAlignDefault != 0) {
                    textAlign1 = null;
                } else {
                    textAlign1 = textAlign;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = c2.j_2.c;
                }

                if (overflowDefault != 0) {
                    overflow = 1;
                }

                if (softWrapDefault != 0) {
                    softWrap = true;
                }

                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }

                if (onTextLayoutDefault != 0) {
                    onTextLayout1 = NoOpConsumer.INSTANCE;
                } else {
                    onTextLayout1 = onTextLayout;
                }

                if ((defaults & 32768) != 0) {
                    style1 = (q1.x_2) composerImpl.l(LocalTextStyle);
                    dirty1 &= ~0x70000;
                } else {
                    style1 = style;
                }
            }

            composerImpl.u();
            composerImpl.c0(1171615705);
            // x0.q_2.h is also color's default, so a defaulted color always takes the fallback
            // path below.
            long unspecified = x0.q_2.h;
            long textColor;
            // Falls back to the style's color, then to the content color.
            if (color != unspecified) {
                textColor = color;
            } else {
                textColor = style1.b();
                if (textColor == unspecified) {
                    textColor = ((x0.q_2) composerImpl.l(ContentColor.LocalContentColor)).a;
                }
            }

            composerImpl.t(false);
            q1.x_2 defaultStyle = q1.x_2.d;
            // The span part starts from style1.a and takes this call's color, size, font fields,
            // letter spacing and decoration; the paragraph part starts from style1.b and takes
            // alignment and line height.
            q1.s_2 spanStyle = q1.t_2.a(style1.a, textColor, null, Float.NaN, fontSize, fontStyle1, fontWeight1, null,
                    fontFamily1, null, letterSpacing, null, null, null, unspecified, textDecoration1, null, null);
            q1.m_2 paragraphStyle = q1.n_2.a(style1.b, textAlign1, null, lineHeight, null, null, null, null, null, null);
            // Compared by identity: when both parts are style1's own objects, style1 is reused
            // rather than building a new q1.x_2.
            q1.x_2 mergedStyle = style1.a == spanStyle && style1.b == paragraphStyle ? style1
                    : new q1.x_2(spanStyle, paragraphStyle);
            // The callee's fields follow its argument order: text and modifier keep their places,
            // onTextLayout moves from dirty1 bits 13 to 15 down to bits 10 to 12, and overflow,
            // softWrap and maxLines move up nine bits to fields 5 to 7, leaving style's field 0.
            // An overflow field of 2 (16) becomes 8192.
            int shifted = dirty1 << 9;
            com.bumptech.glide.c_2.c(text, modifier1, mergedStyle, onTextLayout1, overflow, softWrap, maxLines, 0,
                    composerImpl, dirty & 112 | dirty & 14 | dirty1 >> 3 & 7168 | shifted & 57344 | shifted & 458752
                            | shifted & 3670016, 384);
        }

        // Runs on both paths and stores the resolved arguments with the original changed, changed1
        // and defaults, so TextUpdateBlock can call StyledText again with them.
        b2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TextUpdateBlock(text, modifier1, color, fontSize, fontWeight1, fontStyle1, fontFamily1,
                    letterSpacing, textDecoration1, textAlign1, lineHeight, overflow, softWrap, maxLines,
                    onTextLayout1, style1, changed, changed1, defaults);
        }

    }

}
