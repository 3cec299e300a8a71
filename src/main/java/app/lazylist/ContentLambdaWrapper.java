/*
 * A two-argument composable lambda that captures three object values and a flags int, and uses a
 * kind tag to pick one of eleven rendering paths. invoke unboxes the changed mask and passes it to
 * renderContent, which casts the captured values for the chosen kind and calls the target. Kinds 4
 * and 7 read the incoming changed mask and can skip to the group end. Kind 8 runs its own restart
 * group, and for recomposition it stores a new wrapper of the same kind as the scope's update
 * block. SaveableStateHolder also registers a kind 1 wrapper as its update block, so the kind 1
 * path is how it gets called again.
 */
package app.lazylist;

import android.content.Context;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.w0_2;

import composition.ComposableLambda;

import core.UnitValue;

import effects.Effects;

import errors.NotImplementedException;

import functions.TwoArgFunction;

import layout.SubcomposeLayoutState;

import lazy.LazyListState;

import media.PlaybackController;

import navigation.BackStackEntry;

import nodes.Owner;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import saveable.SaveableContentHolder;
import saveable.SaveableContentHolderImpl;

import support.ComposeSupport;
import support.LambdaBase;

import ui.Modifier;

import utils.AppUtils;

/**
 * Immutable, so one instance can serve as a recomposition update block and be re-invoked with the
 * same captured inputs.
 */
public final class ContentLambdaWrapper extends LambdaBase implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed mask stored for the target call; most kinds set bit 0 on it before passing it on.
     */
    public final int flags;
    /**
     * Branch selector for renderContent; any value above 9 runs the default branch.
     */
    public final int kind;

    public ContentLambdaWrapper(Object first, Object second, Object third, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Each case casts changed to Number, unboxes it, calls renderContent and returns
     * UnitValue.INSTANCE; a non-Number changed value throws ClassCastException.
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
            case 8:
                int i9 = ((Number) changed).intValue();
                renderContent((Composer) composer, i9);
                return unit;
            case 9:
                int i10 = ((Number) changed).intValue();
                renderContent((Composer) composer, i10);
                return unit;
            default:
                int i11 = ((Number) changed).intValue();
                renderContent((Composer) composer, i11);
                return unit;
        }
    }

    public final void renderContent(Composer composer, int changed) {
        // kind selects the composable this lambda renders
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                // For kind 0 the three captured values are a SlotHolder, an ItemContentFactory and
                // a SubcomposeLayoutState, in that order.
                com.bumptech.glide.d_2.a((SlotHolder) first, (ItemContentFactory) second, (SubcomposeLayoutState) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
            // Re-enters SaveableStateHolder.saveableStateProvider with the same key and content;
            // that method registers a wrapper of this kind as its update block.
            case 1: {
                ((SaveableStateHolder) first).saveableStateProvider(second, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
            case 2: {
                // Unlike the other cases, bit 0 is ORed in after updateChangedFlags rather than
                // before it.
                AppUtils.checkNotNullParameter(composer, "nc");
                ((ComposableLambda) first).invokeComposable(second, third, composer, ComposeSupport.updateChangedFlags(flags) | 1);
                break;
            }
            case 3: {
                ((SaveableContentHolderImpl) first).saveableStateProvider(second, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
            case 4: {
                // Mask 11 keeps bits 0, 1 and 3. The work is skipped only when the result is
                // exactly 2 and the composer reports skipping. Example: changed 2 gives 2 and may
                // skip, while changed 3 gives 3 and always renders.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    int mask = flags;
                    // The flags are shifted left three places and masked with 896, which moves
                    // bits 4 to 6 into bits 7 to 9, then 72 is ORed in. Example: flags 20 gives
                    // 160, masked to 128, giving 200; flags 6 gives 0, giving 72.
                    g1_2.a((AndroidComposeView) first, (w0_2) second, (TwoArgFunction) third,
                            composer, ((mask << 3) & 896) | 72);
                    break;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                break;
            }
            case 5: {
                // Same three-value shape as kind 4 but typed as an Owner and a g2_2, and with no
                // skip check here.
                g1_2.a((Owner) first, (g2_2) second, (TwoArgFunction) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
            case 6: {
                // Bit 0 is ORed straight into flags without updateChangedFlags.
                ComposeSupport.provideLocalOwners((BackStackEntry) first, (SaveableContentHolder) second, (TwoArgFunction) third, composer, flags | 1);
                break;
            }
            case 7: {
                // Same skip test as kind 4: only an exact 2 in bits 0, 1 and 3 combined with a
                // skipping composer avoids the layout call.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    int mask = flags;
                    // The mask keeps bits 1 to 9 of flags and drops bit 0 and everything higher.
                    // Example: 1023 becomes 1022. The trailing 0 is passed as the default mask.
                    slots.SlotLayouts.threeSlotLayout((TwoArgFunction) first, (TwoArgFunction) second, (TwoArgFunction) third, composer,
                            (mask & 14) | (mask & 112) | (mask & 896), 0);
                    break;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                break;
            }
            case 8: {
                androidx.activity.f_2.w(first);
                String text = (String) second;
                Modifier modifier = (Modifier) third;
                int bits = ComposeSupport.updateChangedFlags(flags | 1);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first object is handed to an external call and then ignored; this branch
                // opens its own restart group around text and modifier.
                composerImpl.startRestartGroup(-1753501208);
                // Each three-bit slot is filled only if the caller left it zero. Slot one gets 4
                // if the composer says the value changed and 2 otherwise; slot two gets 32 or 16
                // for text; slot three gets 256 or 128 for modifier.
                int mixed = (bits & 14) == 0
                        ? ((composerImpl.changed(null) ? 4 : 2) | bits) : bits;
                mixed |= (bits & 112) == 0
                        ? (composerImpl.changed(text) ? 32 : 16) : 0;
                mixed |= (bits & 896) == 0
                        ? (composerImpl.changed(modifier) ? 256 : 128) : 0;
                // Mask 731 keeps bit 0 plus the lowest and highest bit of each of the three slots.
                // Equality with 146 (2 plus 16 plus 128) means every slot reports unchanged and
                // bit 0 is clear.
                if ((mixed & 731) == 146 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    composerImpl.startReplaceableGroup(910160286);
                    throw new NotImplementedException(null);
                }
                // A null scope means nothing can trigger recomposition of this group, so no update
                // block is stored.
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The rebuilt wrapper carries the already-updated bits, and its first value is
                    // null to match the null that was compared in the first slot.
                    scope.updateBlock = new ContentLambdaWrapper(null, text, modifier, bits, 8);
                }
                break;
            }
            case 9: {
                AppUtils.lifecycleContent((Context) first, (androidx.lifecycle.n_2) second, (PlaybackController) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
            default: {
                // The third captured value must be a boxed Integer here; any other type fails the
                // cast.
                Effects.imageListContent((com.bumptech.glide.i_2) first, (LazyListState) second,
                        (Integer) third, composer, ComposeSupport.updateChangedFlags(flags | 1));
                break;
            }
        }
    }
}
