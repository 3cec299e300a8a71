/*
 * Fills a lazy column. First comes a header item from PlaceholderComposables, then one item per
 * stream keyed by its id and rendered by a StreamItemContent, and last a trailing spacer item
 * sized by $padding. Every captured callback, state holder and the focus requester list is handed
 * unchanged to each item, so all items share the same navigator, focus and selection state. The
 * stream index starts at 0 with the first stream and does not count the header.
 */
package app.navigation;

import android.content.Context;

import com.renlelin.livestb.data.entities.Stream;

import runtime.MutableStateRef;
import runtime.StateCell;

import java.util.Iterator;
import java.util.List;

public final class StreamListContent extends internal.Lambda implements functions.Function1 {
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
    public final List $focusRequesters;
    public final MutableStateRef $selectionState;
    public final MutableStateRef $state;
    public final List $streams;

    public StreamListContent(List streams, List focusRequesters, float spacing, PanelStyle panelStyle, functions.Function1 onFocus, functions.Function1 onSelect, functions.Function2 onBack, MutableStateRef state, NavigatorState navigator, StateCell focusManager, String label, List extras, concurrency.CoroutineScope coroutineScope, MutableStateRef selectionState, lazylist.ListState lazyState, Context context, float padding) {
        super(1);
        this.$streams = streams;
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
        this.$lazyState = lazyState;
        this.$context = context;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lazylist.ListScope listScope = (lazylist.ListScope) obj;
        shared.Common.checkParameter(listScope, "$this$TvLazyColumn");
        // The header is added with no key and always comes first, ahead of stream index 0.
        lazylist.ListScope.item(listScope, null, PlaceholderComposables.content, 3);
        List focusRequesters = this.$focusRequesters;
        float f10 = this.$spacing;
        PanelStyle panelStyle = this.$navigation;
        functions.Function1 onFocus = this.$onFocus;
        functions.Function1 onSelect = this.$onSelect;
        functions.Function2 onBack = this.$onBack;
        MutableStateRef state = this.$state;
        NavigatorState navigator = this.$navigator;
        StateCell focusManager = this.$focusManager;
        String str = this.$label;
        List extras = this.$extras;
        concurrency.CoroutineScope coroutineScope = this.$coroutineScope;
        MutableStateRef selectionState = this.$selectionState;
        lazylist.ListState lazyState = this.$lazyState;
        Context context = this.$context;
        Iterator it = this.$streams.iterator();
        int i10 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i11 = i10 + 1;
            // A negative index can only come from int overflow after Integer.MAX_VALUE streams; in
            // that case d_2.e0 is called and then a throw follows.
            if (i10 < 0) {
                com.bumptech.glide.d_2.e0();
                throw null;
            }
            Stream stream = (Stream) next;
            // Each stream item is keyed by its id. The item at i10 uses the focus requester at the
            // same position, so $focusRequesters must be at least as long as $streams.
            lazylist.ListScope.item(listScope, stream.getId(), com.bumptech.glide.c_2.q(1108843404, new StreamItemContent(stream, focusRequesters, i10, f10, panelStyle, onFocus, onSelect, onBack, state, navigator, focusManager, str, extras, coroutineScope, selectionState, lazyState, context), true), 2);
            i10 = i11;
        }
        // The spacer comes after the loop, so it always sits below the last card. For an empty
        // stream list only the header and this spacer are emitted.
        lazylist.ListScope.item(listScope, null, com.bumptech.glide.c_2.q(-1328952724, new SpacerItemLambda(2, this.$padding), true), 3);
        return unit;
    }
}
