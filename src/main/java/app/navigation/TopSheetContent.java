package app.navigation;

import com.renlelin.livestb.data.entities.Stream;

import java.util.List;

/**
 * Draws the top sheet by passing every stored argument to Components.topSheet with the current
 * composer. invoke unboxes the flag argument and calls renderContent, which branches on variant.
 * Each branch, including the default, sets bit 0 of changed and runs both change masks through
 * ChangedFlags.update first. All three branches currently make the same call.
 */
public final class TopSheetContent extends lambdas.ArityLambda implements functions.Func2 {

    // Branch selector for renderContent.
    public final int variant;

    public final float height;

    public final modifiers.UiModifier modifier;

    public final CardStyle cardStyle;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final NavigationHandler navigationHandler;

    public final int selectedIndex;

    public final functions.Func2 onFocusChanged;

    public final List streams;

    public final Stream currentStream;

    public final functions.Func1 onStreamClick;

    public final functions.Func1 onStreamLongClick;

    /**
     * Change mask for the first group of parameters. renderContent adds bit 0 to it before
     * updating.
     */
    public final int changed;

    public final int changed1;

    /**
     * Passed to topSheet unchanged.
     */
    public final int defaults;

    public TopSheetContent(modifiers.UiModifier modifier, float height, CardStyle cardStyle, float horizontalPadding, float verticalPadding, NavigationHandler navigationHandler, int selectedIndex, functions.Func2 onFocusChanged, List streams, Stream currentStream, functions.Func1 onStreamClick, functions.Func1 onStreamLongClick, int changed, int changed1, int defaults, int variant) {
        // super(2) matches the composer and flags taken by invoke.
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.height = height;
        this.cardStyle = cardStyle;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.navigationHandler = navigationHandler;
        this.selectedIndex = selectedIndex;
        this.onFocusChanged = onFocusChanged;
        this.streams = streams;
        this.currentStream = currentStream;
        this.onStreamClick = onStreamClick;
        this.onStreamLongClick = onStreamLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        // obj2 must be a Number; its int value becomes changedFlags, which renderContent does not
        // read.
        renderContent((composition.UiComposer) obj, ((Number) obj2).intValue());
        return unit;
    }

    public final void renderContent(composition.UiComposer composer, int changedFlags) {
        switch (this.variant) {
            case 0: {
                // OR-ing with 1 sets bit 0 before the update. For example, 6 becomes 7, and 7
                // stays 7.
                int updatedChanged = lambdas.ChangedFlags.update(this.changed | 1);
                int updatedChanged1 = lambdas.ChangedFlags.update(this.changed1);
                components.Components.topSheet(this.modifier, this.height, this.cardStyle, this.horizontalPadding, this.verticalPadding, this.navigationHandler, this.selectedIndex, this.onFocusChanged, this.streams, this.currentStream, this.onStreamClick, this.onStreamLongClick, composer, updatedChanged, updatedChanged1, this.defaults);
                break;
            }
            case 1: {
                int updatedChanged = lambdas.ChangedFlags.update(this.changed | 1);
                int updatedChanged1 = lambdas.ChangedFlags.update(this.changed1);
                components.Components.topSheet(this.modifier, this.height, this.cardStyle, this.horizontalPadding, this.verticalPadding, this.navigationHandler, this.selectedIndex, this.onFocusChanged, this.streams, this.currentStream, this.onStreamClick, this.onStreamLongClick, composer, updatedChanged, updatedChanged1, this.defaults);
                break;
            }
            default: {
                int updatedChanged = lambdas.ChangedFlags.update(this.changed | 1);
                int updatedChanged1 = lambdas.ChangedFlags.update(this.changed1);
                components.Components.topSheet(this.modifier, this.height, this.cardStyle, this.horizontalPadding, this.verticalPadding, this.navigationHandler, this.selectedIndex, this.onFocusChanged, this.streams, this.currentStream, this.onStreamClick, this.onStreamLongClick, composer, updatedChanged, updatedChanged1, this.defaults);
                break;
            }
        }
    }
}
