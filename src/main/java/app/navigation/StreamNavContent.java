/*
 * Content lambda for an animated content transition. For each stream list the transition shows, it
 * builds a vertical lazy list whose items come from a StreamListContent. The list given as the
 * second argument (streamState) becomes the rows, while $extras and the other captured values pass
 * through unchanged. The list carries $listFocusRequester on its modifier and uses the shared
 * $lazyState for scrolling.
 */
package app.navigation;

import android.content.Context;

import runtime.LocalKey;
import runtime.MutableStateRef;
import runtime.StateCell;

import java.util.List;

public final class StreamNavContent extends internal.Lambda implements functions.Function4 {
    public final concurrency.CoroutineScope $coroutineScope;
    public final Context $context;
    public final List $extras;
    public final StateCell $focusManager;
    public final String $label;
    public final lazylist.ListState $lazyState;
    public final float $padding;
    public final functions.Function2 $onBack;
    public final functions.Function1 $onFocus;
    public final functions.Function1 $onSelect;
    public final NavigatorState $navigator;
    public final PanelStyle $navigation;
    public final float $spacing;
    public final MutableStateRef $selectionState;
    public final MutableStateRef $state;
    public final List $focusRequesters;
    public final focus.FocusRequester $listFocusRequester;

    public StreamNavContent(focus.FocusRequester listFocusRequester, lazylist.ListState lazyState, List focusRequesters, float spacing, PanelStyle panelStyle, functions.Function1 onFocus, functions.Function1 onSelect, functions.Function2 onBack, MutableStateRef state, NavigatorState navigator, StateCell focusManager, String label, List extras, concurrency.CoroutineScope coroutineScope, MutableStateRef selectionState, Context context, float padding) {
        super(4);
        this.$listFocusRequester = listFocusRequester;
        this.$lazyState = lazyState;
        this.$focusRequesters = focusRequesters;
        this.$spacing = spacing;
        this.$navigation = panelStyle;
        this.$onFocus = onFocus;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$state = state;
        this.$navigator = navigator;
        this.$focusManager = focusManager;
        this.$label = label;
        this.$extras = extras;
        this.$coroutineScope = coroutineScope;
        this.$selectionState = selectionState;
        this.$context = context;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        animation.AnimatedContentScope contentScope = (animation.AnimatedContentScope) obj;
        // Each shown content receives its own list here, so the rows come from this argument
        // rather than from $extras.
        List list = (List) obj2;
        runtime.Composer composer = (runtime.Composer) obj3;
        ((Number) obj4).intValue();
        shared.Common.checkParameter(contentScope, "$this$AnimatedContent");
        shared.Common.checkParameter(list, "streamState");
        LocalKey localKey = shared.Common.localValue;
        int stableFlags = ui.UiModifier.stableFlags;
        lazylist.ListState lazyState = this.$lazyState;
        // ScrollPivot(0.5F, 0.5F) is given as the scroll pivot. The same lazyState goes to both
        // the list and StreamListContent, so the items and the list read one scroll state.
        NavComposables.verticalList(androidx.compose.ui.focus.a_2.k(ui.EmptyModifier.INSTANCE, this.$listFocusRequester), lazyState, null, false, null, null, false,
                new pivots.ScrollPivot(0.5F, 0.5F), new StreamListContent(list, this.$focusRequesters, this.$spacing, this.$navigation, this.$onFocus, this.$onSelect, this.$onBack, this.$state, this.$navigator, this.$focusManager, this.$label, this.$extras, this.$coroutineScope, this.$selectionState, lazyState, this.$context, this.$padding), composer, 12582912,
                124);
        return kotlin.Unit.INSTANCE;
    }
}
