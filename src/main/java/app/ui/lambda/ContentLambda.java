/*
 * Composes one slot of content in one of two ways, selected by kind. Kind 0 runs inside an
 * animated visibility scope for one key. It registers a disposable effect that later removes the
 * key, records the key's target size in the transition scope, and calls the four-argument content
 * with a remembered ContentScope. Kind 1 takes a saveable state holder, builds a remembered item
 * factory and layout state, and lays them out with the given modifier and measure function.
 */
package app.ui.lambda;

import app.lazylist.ItemCache;
import app.lazylist.ItemFactory;
import app.lazylist.MeasureLambda;
import app.lazylist.SlotHolder;
import app.lazylist.StateValueLambda;

import checks.Checks;
import core.NoResult;
import defaults.SlotDefaults;
import effects.Effects;
import function.Func2;
import function.Func3;
import function.Func4;
import modifier.UiModifier;
import runtime.GroupComposer;
import runtime.GroupComposerImpl;
import runtime.MutableValue;
import runtime.ValueState;
import saveable.SaveableHolder;
import sentinel.EmptySlot;
import snapshot.SnapshotList;
import subcompose.SlotLayoutState;
import support.ArityLambda;

public final class ContentLambda extends ArityLambda implements Func3
{
    public final int kind;
    public final Object first;
    public final Object second, third, fourth;
    public final int flags;

    /**
     * Kind 0, built by ComposableLambda with the transition scope, key, list and content.
     */
    public ContentLambda(TransitionScope scope, Object id, SnapshotList list, Func4 content, int value) {
        super(3);
        this.kind = 0;
        this.first = scope;
        this.second = id;
        this.third = list;
        this.fourth = content;
        this.flags = value;
    }

    /**
     * Kind 1 stores fetchedData in fourth; it is read as a ValueState when the item factory is
     * built.
     */
    public ContentLambda(SlotHolder slotHolder, UiModifier modifier, Func2 measure, int i, MutableValue fetchedData) {
        super(3);
        kind = 1;
        first = slotHolder;
        second = modifier;
        third = measure;
        flags = i;
        fourth = fetchedData;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        NoResult unit = NoResult.INSTANCE;
        EmptySlot empty = SlotDefaults.EMPTY;
        int toolbarState = this.flags;

        switch (this.kind)
        {
            default:
            {
                SaveableHolder holder = (SaveableHolder) a;
                GroupComposer color = (GroupComposer) b;
                ((Number) c).intValue();
                Checks.paramNotNull(holder, "saveableStateHolder");

                GroupComposerImpl colorComposer = (GroupComposerImpl) color;
                colorComposer.startGroup(-492369756);
                Object objA = colorComposer.rememberedValue();
                // The factory and the layout state are each created on first composition and then
                // reused; the layout state wraps an ItemCache over this same factory.
                if (objA == empty) {
                    objA = new ItemFactory(holder, new StateValueLambda((ValueState) fourth, 0));
                    colorComposer.updateRemembered(objA);
                }
                colorComposer.endGroup(false);
                ItemFactory factory = (ItemFactory) objA;

                colorComposer.startGroup(-492369756);
                Object objB = colorComposer.rememberedValue();
                if (objB == empty) {
                    objB = new SlotLayoutState(new ItemCache(factory));
                    colorComposer.updateRemembered(objB);
                }
                colorComposer.endGroup(false);
                SlotLayoutState layoutState = (SlotLayoutState) objB;
                SlotHolder slotHolder = (SlotHolder) first;
                colorComposer.startGroup(-1523808190);
                // The group is opened and closed whether or not slotHolder is null, so the groups
                // that follow stay in the same place either way.
                if (slotHolder != null) {
                    com.bumptech.glide.d_2.a(slotHolder, factory, layoutState, color, (toolbarState >> 6 & 14) | 64 | 512);
                }
                colorComposer.endGroup(false);

                UiModifier modifier = (UiModifier) second;
                Func2 measure = (Func2) third;
                colorComposer.startGroup(511388516);
                // The measure lambda is rebuilt on first composition and whenever the factory or
                // the measure function changes.
                boolean aChanged = colorComposer.changed(factory);
                boolean bChanged = colorComposer.changed(measure);
                Object objC = colorComposer.rememberedValue();
                if (bChanged | aChanged || objC == empty) {
                    objC = new MeasureLambda(factory, 1, measure);
                    colorComposer.updateRemembered(objC);
                }
                colorComposer.endGroup(false);
                androidx.compose.ui.layout.a_2.b(layoutState, modifier, (Func2) objC, color, (toolbarState & 112) | 8, 0);
                return unit;
            }

            case 0:
            {
                VisibilityScope visibilityScope = (VisibilityScope) a;
                GroupComposer color = (GroupComposer) b;
                int i = ((Number) c).intValue();
                Checks.paramNotNull(visibilityScope, "$this$AnimatedVisibility");

                // If the caller supplied no change bits for the scope, they are derived here: 4
                // when the composer reports the scope changed, 2 otherwise.
                if ((i & 14) == 0) {
                    i |= (((GroupComposerImpl) color).changed(visibilityScope) ? 4 : 2);
                }

                if ((i & 91) == 18) {
                    GroupComposerImpl colorComposer = (GroupComposerImpl) color;
                    if (colorComposer.isSkipping()) {
                        colorComposer.skipToEnd();
                        return unit;
                    }
                }

                TransitionScope transitionScope;
                // The effect is an ActionLambda of kind 0. Its result is a DisposeCallback that,
                // when disposed, removes the key from the list in third and from targetSizes,
                // undoing the put below.
                Effects.disposableEffect(visibilityScope, new ActionLambda((SnapshotList) third, second, transitionScope = (TransitionScope) first, 0), color);

                // The size is written on every composition, so the map holds the latest size for
                // this key until the effect is disposed.
                transitionScope.targetSizes.put(second, ((VisibilityScopeImpl) visibilityScope).targetSize);
                GroupComposerImpl colorComposer = (GroupComposerImpl) color;
                colorComposer.startGroup(-492369756);
                Object objA = colorComposer.rememberedValue();
                if (objA == empty) {
                    objA = new ContentScope(visibilityScope);
                    colorComposer.updateRemembered(objA);
                }
                colorComposer.endGroup(false);

                ((Func4) fourth).invoke((ContentScope) objA, second, color, (toolbarState >> 9) & 896);
                return unit;
            }
        }
    }
}
