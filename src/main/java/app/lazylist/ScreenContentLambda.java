/*
 * A two-argument composable lambda that captures one target and an int, and uses kind to pick one
 * of six render calls. invoke unboxes the changed mask for renderContent, which casts the target
 * and calls into it. For most kinds, paramIndex holds the changed mask passed on with bit 0 set.
 * In kind 4 it is instead a global item index, used to find and invoke one item of a lazy list.
 */
package app.lazylist;

import androidx.compose.ui.platform.e1_2;

import com.renlelin.livestb.MainActivity;

import core.UnitValue;

import effects.Effects;

import functions.FourArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import lazy.LazyItemsProvider;
import lazy.LazyListInterval;

import runtime.Composer;
import runtime.ComposerImpl;

import screens.Screens;

import support.ComposeSupport;
import support.LambdaBase;

import window.DialogLayout;

public final class ScreenContentLambda extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Object target;
    /**
     * Either a changed mask or, for kind 4, a global item index; the meaning depends entirely on
     * kind.
     */
    public final int paramIndex;

    public ScreenContentLambda(int paramIndex, int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.paramIndex = paramIndex;
    }

    /**
     * Each case unboxes changed from a Number, calls renderContent and returns UnitValue.INSTANCE;
     * a non-Number value throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                int i1 = ((Number) changed).intValue();
                renderContent((Composer) composer, i1);
                return unit;
            case 1:
                int i2 = ((Number) changed).intValue();
                renderContent((Composer) composer, i2);
                return unit;
            case 2:
                int i3 = ((Number) changed).intValue();
                renderContent((Composer) composer, i3);
                return unit;
            case 3:
                int i4 = ((Number) changed).intValue();
                renderContent((Composer) composer, i4);
                return unit;
            case 4:
                int i5 = ((Number) changed).intValue();
                renderContent((Composer) composer, i5);
                return unit;
            default:
                int i6 = ((Number) changed).intValue();
                renderContent((Composer) composer, i6);
                return unit;
        }
    }

    /**
     * Only kind 4 reads the changed argument; the other kinds build their masks from paramIndex.
     */
    public final void renderContent(Composer composer, int changed) {
        // kind selects the composable this lambda renders
        int kind = this.kind;
        int paramIndex = this.paramIndex;
        Object target = this.target;
        switch (kind) {
            case 0:
                Effects.contentHost((ThreeArgFunction) target, composer, ComposeSupport.updateChangedFlags(paramIndex | 1));
                break;
            case 1:
                ((e1_2) target).a(composer, ComposeSupport.updateChangedFlags(paramIndex | 1));
                break;
            case 2:
                ((DialogLayout) target).content(composer, ComposeSupport.updateChangedFlags(paramIndex | 1));
                break;
            case 3:
                // Unlike its neighbours, this ORs bit 0 into paramIndex without
                // updateChangedFlags.
                Screens.navigationScreen((androidx.navigation.compose.i_2) target,
                        composer, paramIndex | 1);
                break;
            case 4: {
                // Skip recomposition if all inputs are stable and composition isn't invalidated
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                LazyItemsProvider itemsProvider = (LazyItemsProvider) target;
                // The interval is looked up by global index, and the local index is its offset
                // from the interval start. Example: index 7 in an interval starting at 5 gives
                // local index 2.
                Interval interval = itemsProvider.getIntervalContent().intervals.get(paramIndex);
                int idx = paramIndex - interval.startIndex;
                FourArgFunction lambdaContent = ((LazyListInterval) interval.value).item;
                Integer localIdx = idx;
                Integer changedFlags = 0;
                // The item lambda gets the provider's item scope, the local index, the composer
                // and a changed mask of 0.
                lambdaContent.invoke(itemsProvider.itemScope, localIdx, composer, changedFlags);
                break;
            }
            default:
                ((MainActivity) target).App(composer, ComposeSupport.updateChangedFlags(paramIndex | 1));
                break;
        }
    }
}
