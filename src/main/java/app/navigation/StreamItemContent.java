/*
 * Composes one stream card inside a lazy list item. The item sits in a movable group keyed by the
 * stream id. Its modifier carries the focus requester at its index and a PlayerController built
 * from the shared navigator, focus and selection state. A select handler is remembered across
 * recompositions. Everything ends in a call to shared.Common.streamCard with the captured index,
 * weight and panel style.
 */
package app.navigation;

import android.content.Context;

import com.renlelin.livestb.data.entities.Stream;

import app.ui.lambda.ActionLambda;
import runtime.MutableStateRef;
import runtime.StateCell;

import java.util.List;

public final class StreamItemContent extends internal.Lambda implements functions.Function3 {
    public final concurrency.CoroutineScope $coroutineScope;
    public final Context $context;
    /**
     * Position of this stream among the streams, not counting the header item; it indexes
     * $focusRequesters.
     */
    public final int $index;
    public final List $items;
    public final String $label;
    public final lazylist.ListState $lazyState;
    public final StateCell $focusManager;
    public final functions.Function2 $onBack;
    public final functions.Function1 $onFocus;
    public final functions.Function1 $onSelect;
    public final NavigatorState $navigator;
    public final PanelStyle $navigation;
    public final MutableStateRef $selectionState;
    public final MutableStateRef $state;
    public final Stream $stream;
    public final List $focusRequesters;
    public final float $weight;

    public StreamItemContent(Stream stream, List focusRequesters, int index, float weight, PanelStyle panelStyle, functions.Function1 onFocus, functions.Function1 onSelect, functions.Function2 onBack, MutableStateRef state, NavigatorState navigator, StateCell focusManager, String label, List items, concurrency.CoroutineScope coroutineScope, MutableStateRef selectionState, lazylist.ListState lazyState, Context context) {
        super(3);
        this.$stream = stream;
        this.$focusRequesters = focusRequesters;
        this.$index = index;
        this.$weight = weight;
        this.$navigation = panelStyle;
        this.$onFocus = onFocus;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$state = state;
        this.$navigator = navigator;
        this.$focusManager = focusManager;
        this.$label = label;
        this.$items = items;
        this.$coroutineScope = coroutineScope;
        this.$selectionState = selectionState;
        this.$lazyState = lazyState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        lazylist.ListItemScope itemScope = (lazylist.ListItemScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        shared.Common.checkParameter(itemScope, "$this$item");
        // 81 masks bits 0, 4 and 6, and a result of 16 means only bit 4 is set among them.
        // Example: changed 16 or 18 gives 16, so a skipping composer jumps past the whole item.
        // Changed 17 gives 17, so the item is composed.
        if ((changed & 81) == 16) {
            runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        runtime.ComposerImpl composerImpl2 = (runtime.ComposerImpl) composer;
        // Keying the group by stream id lets the composer match this item by id rather than by
        // position when the list changes. The last end call closes this group.
        composerImpl2.startMovableGroup(-1540383450, this.$stream.getId());
        // $focusRequesters must hold an entry at $index; otherwise get throws
        // IndexOutOfBoundsException.
        ui.UiModifier itemModifier = androidx.compose.ui.input.key.a_2.e(androidx.compose.ui.focus.a_2.k(ui.EmptyModifier.INSTANCE, (focus.FocusRequester) this.$focusRequesters.get(this.$index)), new PlayerController(this.$state, this.$navigator, this.$focusManager, this.$label, this.$items, this.$coroutineScope, this.$onBack, this.$selectionState, this.$stream, this.$lazyState, this.$focusRequesters));
        ActionLambda actionLambda = new ActionLambda(this.$label, this.$focusManager, this.$navigator, this.$context, this.$onBack, 2);
        int i10 = this.$index;
        float f10 = this.$weight;
        PanelStyle panelStyle = this.$navigation;
        functions.Function1 onFocus = this.$onFocus;
        composerImpl2.startReplaceableGroup(-1540378407);
        functions.Function1 onSelect = this.$onSelect;
        boolean selectChanged = composerImpl2.changed(onSelect);
        functions.Function2 onBack = this.$onBack;
        // The non-short-circuit | makes both changed checks run on every pass, so the onBack check
        // still runs when onSelect has already changed.
        boolean invalid = selectChanged | composerImpl2.changed(onBack);
        Object remembered = composerImpl2.rememberedValue();
        // Reuse the remembered select handler unless one of its callbacks changed
        if (invalid || remembered == slots.Slots.EMPTY) {
            remembered = new animation.CallbackLambda(onSelect, this.$focusManager, onBack, 8);
            composerImpl2.updateRememberedValue(remembered);
        }
        functions.Function1 selectHandler = (functions.Function1) remembered;
        // Closes the replaceable group opened for the remembered handler. It must come before the
        // streamCard call and before the final end, which closes the movable group.
        composerImpl2.end(false);
        shared.Common.streamCard(itemModifier, actionLambda, i10, f10, panelStyle, false, onFocus, selectHandler, this.$stream, false, composerImpl2, 0, 544);
        composerImpl2.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
