/*
 * Composes the content for one key inside an animated transition, or forwards a full set of
 * animated-content arguments, depending on which constructor built it. invoke takes the composer
 * and the changed-flags integer and calls Content. For kind 1, Content passes everything straight
 * to AnimatedContents.content. For kind 0, it remembers the enter and exit specs for its key,
 * builds a modifier chain and hands a ContentLambda to AnimatedContents.transitionContent. The two
 * kinds reuse the same fields, so target, scope and extra hold different types for each.
 */
package app.ui.lambda;

import animation.StateTransition;
import checks.Checks;
import core.FunctionMarker;
import core.NoResult;
import defaults.SlotDefaults;
import function.Func1;
import function.Func2;
import function.Func3;
import function.Func4;
import modifier.EmptyModifier;
import modifier.UiModifier;
import runtime.GroupComposer;
import runtime.GroupComposerImpl;
import sentinel.EmptySlot;
import snapshot.SnapshotList;
import support.AnimatedContents;
import support.ArityLambda;

public final class ComposableLambda extends ArityLambda implements Func2
{
    public final int kind;
    public final StateTransition transition;
    public final Object target;
    /**
     * Changed flags from the caller; kind 1 ORs in 1 before updateFlags, and kind 0 masks parts of
     * it for the calls it makes.
     */
    public final int flags;
    public final Func1 transform;
    public final Object scope;

    public final Object extra;
    public final FunctionMarker content;

    /**
     * Kind 0: the key in target is the state this content is shown for, and it is passed on to
     * ContentLambda and KeyLambda.
     */
    public ComposableLambda(StateTransition transition, Object key, int pos, Func1 transform, TransitionScope scope, SnapshotList host, Func4 content) {
        super(2);
        this.kind = 0;
        this.transition = transition;
        this.target = key;
        this.flags = pos;
        this.transform = transform;
        this.scope = scope;
        this.extra = host;
        this.content = content;
    }

    /**
     * Kind 1: the modifier, enter spec and exit spec are stored in target, scope and extra.
     */
    public ComposableLambda(StateTransition transition, Func1 transform, UiModifier modifier, EnterSpec enter, ExitSpec exit, Func3 content, int flag) {
        super(2);
        kind = 1;
        this.transition = transition;
        this.transform = transform;
        target = modifier;
        scope = enter;
        extra = exit;
        this.content = content;
        flags = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Content((GroupComposer) composer, ((Number) changed).intValue());
        return NoResult.INSTANCE;
    }

    public final void Content(GroupComposer composer, int operator)
    {
        Object obj;
        Object tab = target;
        int toolbarState = flags;

        switch (kind)
        {
            default:
                AnimatedContents.content(transition, transform, (UiModifier) tab, (EnterSpec) scope, (ExitSpec) extra,
                        (Func3) content, composer, AnimatedContents.updateFlags(toolbarState | 1));
                return;

            case 0:
            {
                // When the flag bits and isSkipping together show nothing needs recomposing, the
                // whole body is skipped to the end of its group.
                if ((operator & 11) == 2) {
                    GroupComposerImpl composer_a = (GroupComposerImpl) composer;
                    if (composer_a.isSkipping()) {
                        composer_a.skipToEnd();
                        return;
                    }
                }

                TransitionScope transitionScope = (TransitionScope) scope;
                GroupComposerImpl impl = (GroupComposerImpl) composer;
                impl.startGroup(-492369756);
                // The ContentSwap comes from transform only on the first composition and is reused
                // afterwards, so later changes to what transform returns do not change swap.enter.
                obj = impl.rememberedValue();
                EmptySlot empty = SlotDefaults.EMPTY;
                if (obj == empty) {
                    obj = (ContentSwap) transform.invoke(transitionScope);
                    impl.updateRemembered(obj);
                }
                impl.endGroup(false);
                ContentSwap swap = (ContentSwap) obj;
                StateTransition state = transition;
                Boolean valueG = Checks.areEqual(state.segment().target(), tab);
                impl.startGroup(1157296644);
                // The exit spec is recomputed only when the result of "this key is the current
                // segment target" changes. While it holds, exit is ExitSpec.NONE; once the segment
                // targets another state, exit comes from a fresh call to transform.
                boolean kE = impl.changed(valueG);
                obj = impl.rememberedValue();
                if (kE || obj == empty) {
                    obj = Checks.areEqual(state.segment().target(), tab)
                            ? ExitSpec.NONE
                            : ((ContentSwap) transform.invoke(transitionScope)).exit;
                    impl.updateRemembered(obj);
                }
                impl.endGroup(false);
                ExitSpec exit = (ExitSpec) obj;
                impl.startGroup(-492369756);
                // The marker is created once with the initial target test, and isTarget is
                // overwritten on every composition below, so it follows the latest target state.
                obj = impl.rememberedValue();
                if (obj == empty) {
                    Boolean value = Checks.areEqual(tab, state.targetState());
                    obj = new ChildMarker(value);
                    impl.updateRemembered(obj);
                }
                impl.endGroup(false);
                ChildMarker pair = (ChildMarker) obj;
                EnterSpec enter = swap.enter;
                UiModifier modifier = androidx.compose.ui.layout.a_2.h(EmptyModifier.INSTANCE,
                        new ScopeLambda(0, swap));

                Boolean valueSizeState = Checks.areEqual(tab, state.targetState());
                pair.isTarget = valueSizeState.booleanValue();

                UiModifier composeCallbacksModifier = modifier.then(pair);
                Object key = this.target;
                KeyLambda function5 = new KeyLambda(0, key);

                // The child content is a ContentLambda of kind 0 carrying the transition scope,
                // key, list, content and flags.
                AnimatedContents.transitionContent(transition, function5, composeCallbacksModifier, enter, exit,
                        com.bumptech.glide.c_2.p(composer, -1894897681, new ContentLambda(transitionScope, key,
                                (SnapshotList) extra, (Func4) content, toolbarState)),
                        composer, 196608 | (toolbarState & 14), 0);
            }
        }
    }
}
