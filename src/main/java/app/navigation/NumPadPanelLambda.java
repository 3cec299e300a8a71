/*
 * Restart lambda for a number-pad panel composable. It holds every argument of one call, together
 * with the change and default flags, and passes them unchanged to v9.h_2.l when invoked with a new
 * composer. The int passed to invoke is handed to content, but content does not read it; the
 * stored flags go out instead. Both kinds make the same call.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NumPadPanelLambda extends Lambda implements Function2 {
    /**
     * Chooses between two identical branches, so its value does not change behaviour.
     */
    public final int kind;
    public final Modifier $modifier;
    public final float $spacing;
    public final PanelStyle $style;
    public final float $width;
    public final float $height;
    public final NavigatorState $viewModel;
    public final int $channelCount;
    public final List $channels;
    public final boolean $selectable;
    public final Function1 $onSelected;
    public final List $keys;
    public final Function1 $onBack;
    public final Function1 $onSettings;
    /**
     * The caller's change flags as captured; content sets their lowest bit before passing them
     * through M0.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Default-argument mask passed through unchanged, so arguments left at their default stay
     * defaulted on the new call.
     */
    public final int $$default;

    public NumPadPanelLambda(Modifier $modifier, float $spacing, PanelStyle $style, float $width, float $height,
            NavigatorState $viewModel, int $channelCount, List $channels, boolean $selectable, Function1 $onSelected,
            List $keys, Function1 $onBack, Function1 $onSettings, int $$changed, int $$changed1, int $$default,
            int kind) {
        super(2);
        this.kind = kind;
        this.$modifier = $modifier;
        this.$spacing = $spacing;
        this.$style = $style;
        this.$width = $width;
        this.$height = $height;
        this.$viewModel = $viewModel;
        this.$channelCount = $channelCount;
        this.$channels = $channels;
        this.$selectable = $selectable;
        this.$onSelected = $onSelected;
        this.$keys = $keys;
        this.$onBack = $onBack;
        this.$onSettings = $onSettings;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A non-Number second argument throws ClassCastException here.
                content((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                content((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }

    public final void content(Composer composer, int changedFlags) {
        int kind = this.kind;
        int changed1 = $$changed1;
        int changed = $$changed;
        switch (kind) {
            case 0:
                // Only the first flags word gets the OR with 1; changed1 passes through M0 without
                // it. Example: changed 0 becomes 1 before M0.
                v9.h_2.l($modifier, $spacing, $style, $width, $height, $viewModel, $channelCount, $channels,
                        $selectable, $onSelected, $keys, $onBack, $onSettings, composer, v9.h_2.M0(changed | 1),
                        v9.h_2.M0(changed1), $$default);
                return;
            // Copy of case 0; keep the two calls in step.
            default:
                v9.h_2.l($modifier, $spacing, $style, $width, $height, $viewModel, $channelCount, $channels,
                        $selectable, $onSelected, $keys, $onBack, $onSettings, composer, v9.h_2.M0(changed | 1),
                        v9.h_2.M0(changed1), $$default);
                return;
        }
    }
}
