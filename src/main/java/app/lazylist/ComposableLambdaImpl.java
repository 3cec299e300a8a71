/*
 * A two-argument composable lambda that captures three object values and two ints, and uses a kind
 * tag to pick one of eight composable calls to forward them to. invoke unboxes the changed mask
 * and hands it to renderContent. renderContent casts the captured values to the types that kind
 * needs and makes the call. The int fields change roles by kind: kinds 0 and 1 pass flags as the
 * changed mask. The other kinds pass count as the changed mask and flags as a trailing argument.
 */
package app.lazylist;

import com.renlelin.livestb.data.entities.Stream;

import core.UnitValue;

import app.dashboard.PlayerViewModel;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import layout.SubcomposeLayoutState;

import navigation.NavigationController;

import player.PlayerScreens;

import runtime.Composer;

import screens.Screens;

import slots.SlotLayouts;

import state.StateUtils;

import support.ComposeSupport;
import support.LambdaBase;

import ui.Modifier;

import window.DialogProperties;

/**
 * Instances are immutable once built, so the same lambda can be invoked again on each
 * recomposition with identical captured inputs.
 */
public final class ComposableLambdaImpl extends LambdaBase implements TwoArgFunction {
    /**
     * Value forwarded as the call's second argument in kinds 0 and 1, and as the second argument
     * in kinds 2 to 7 (a Modifier, DialogProperties, Stream or view model depending on kind).
     */
    public final Object first;
    /**
     * Kinds 0 and 1 pass this as a plain int argument; kinds 2 to 7 use it as the changed mask
     * after ORing in 1.
     */
    public final int count;
    public final Object second;
    public final Object third;
    /**
     * Changed mask for kinds 0 and 1; for kinds 2 to 7 it is passed unchanged as the last argument
     * of the call.
     */
    public final int flags;
    /**
     * Selects the renderContent branch; every value above 6 falls into the default branch.
     */
    public final int kind;

    /**
     * Fixes kind at 1, so the stored values match the cast order of case 1 in renderContent.
     */
    public ComposableLambdaImpl(Object first, int count, PinnedItemList second, TwoArgFunction third, int flags) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.count = count;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0; note the argument order differs from the kind 1 constructor, with the
     * ItemProvider first.
     */
    public ComposableLambdaImpl(ItemProvider second, Object first, int count, Object third, int flags) {
        super(2);
        this.kind = 0;
        this.second = second;
        this.first = first;
        this.count = count;
        this.third = third;
        this.flags = flags;
    }

    /**
     * General constructor for kinds 2 and up; the caller must pair kind with values whose runtime
     * types match the casts in that renderContent branch, or a ClassCastException follows.
     */
    public ComposableLambdaImpl(Object second, Object first, Object third, int count, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Every branch does the same thing: it casts changed to Number, unboxes it and returns the
     * shared UnitValue, so a non-Number changed value throws ClassCastException before anything is
     * rendered.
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
            case 5:
                int i6 = ((Number) changed).intValue();
                renderContent((Composer) composer, i6);
                return unit;
            case 6:
                int i7 = ((Number) changed).intValue();
                renderContent((Composer) composer, i7);
                return unit;
            case 7:
                int i8 = ((Number) changed).intValue();
                renderContent((Composer) composer, i8);
                return unit;
            default:
                int i9 = ((Number) changed).intValue();
                renderContent((Composer) composer, i9);
                return unit;
        }
    }

    /**
     * The changed argument is not read here; the masks passed on come only from the captured flags
     * or count fields.
     */
    public final void renderContent(Composer composer, int changed) {
        // kind selects the composable this lambda renders
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        int count = this.count;
        int flags = this.flags;
        switch (kind) {
            case 0:
                // For kind 0, flags with bit 0 set goes through updateChangedFlags, and count is
                // passed as an ordinary argument between first and third.
                ComposeSupport.skippableItem((ItemProvider) second, first, count, third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;

            case 1:
                com.bumptech.glide.c_2.d(first, count, (PinnedItemList) second, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;

            case 2:
                // From this case on, count supplies the changed mask and flags travels unmodified
                // as the final argument; swapping them would corrupt both masks.
                androidx.compose.ui.layout.a_2.b((SubcomposeLayoutState) second, (Modifier) first, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;

            case 3:
                StateUtils.androidView((OneArgFunction) second, (Modifier) first, (OneArgFunction) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;

            case 4:
                ComposeSupport.dialogHost((NoArgFunction) second, (DialogProperties) first, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;

            case 5:
                SlotLayouts.threeSlotLayout((TwoArgFunction) second, (TwoArgFunction) first, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;

            case 6:
                Screens.streamScreen((Modifier) second, (Stream) first, (String) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;

            default:
                PlayerScreens.playerScreen((Modifier) second, (PlayerViewModel) first, (NavigationController) third, composer, ComposeSupport.updateChangedFlags(count | 1), flags);
                break;
        }
    }
}
