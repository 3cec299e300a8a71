/*
 * Holds a fixed list of ids and a helper that appends one of two modifiers to a chain depending on
 * a flag.
 */
package app.codec;

import java.util.List;

public abstract class ModifierUtils {
    public static final List ids = com.bumptech.glide.d_2.T(new Integer[]{21, 282, 22, 283, 23, 66, 160});

    /**
     * Returns `modifier.then` with `ifTrueModifier` when `condition` holds, else with
     * `ifFalseModifier`. All three modifiers must be non-null.
     */
    public static final modifiers.UiModifier applyConditional(modifiers.UiModifier modifier, boolean condition, modifiers.UiModifier ifTrueModifier, modifiers.UiModifier ifFalseModifier) {
        checks.Params.requireNonNull(modifier, "<this>");
        checks.Params.requireNonNull(ifTrueModifier, "ifTrueModifier");
        checks.Params.requireNonNull(ifFalseModifier, "ifFalseModifier");
        if (Boolean.valueOf(condition).booleanValue()) {
            ifFalseModifier = ifTrueModifier;
        }
        return modifier.then(ifFalseModifier);
    }
}
