/*
 * Fills the lazy row. A leading spacer item sized by startPadding comes first, then one StreamItem
 * for each stream in order, then a trailing spacer sized by endPadding. With three streams the row
 * has five items, and the streams get indices 0, 1 and 2. All the other captured values are passed
 * to every StreamItem without change.
 */
package app.navigation;

import android.content.Context;

import com.renlelin.livestb.data.entities.Stream;

import composition.SharedState;

import java.util.Iterator;
import java.util.List;

public final class StreamRowItems extends lambdas.ArityLambda implements functions.Func1 {

    /**
     * The list the items are built from. HorizontalNavContent fills it with the animated
     * streamState, not with allStreams.
     */
    public final List streams;

    public final float startPadding;

    public final List focusTargets;

    public final List selectedStreams;

    public final float cardSize;

    public final CardStyle cardStyle;

    public final boolean toggleEnabled;

    public final functions.Func1 onStreamClick;

    public final functions.Func1 onStreamLongClick;

    public final String tag;

    public final scopes.TaskScope scope;

    public final NavigationHandler navigationHandler;

    public final SharedState sharedState;

    public final List allStreams;

    public final lazyrow.RowState rowState;

    public final functions.Func1 onNavigate;

    public final Context context;

    public final float endPadding;

    public StreamRowItems(List streams, float startPadding, List focusTargets, List selectedStreams, float cardSize, CardStyle cardStyle, boolean toggleEnabled, functions.Func1 onStreamClick, functions.Func1 onStreamLongClick, String tag, scopes.TaskScope scope, NavigationHandler navigationHandler, SharedState sharedState, List allStreams, lazyrow.RowState rowState, functions.Func1 onNavigate, Context context, float endPadding) {
        // super(1) matches the single row-scope argument.
        super(1);
        this.streams = streams;
        this.startPadding = startPadding;
        this.focusTargets = focusTargets;
        this.selectedStreams = selectedStreams;
        this.cardSize = cardSize;
        this.cardStyle = cardStyle;
        this.toggleEnabled = toggleEnabled;
        this.onStreamClick = onStreamClick;
        this.onStreamLongClick = onStreamLongClick;
        this.tag = tag;
        this.scope = scope;
        this.navigationHandler = navigationHandler;
        this.sharedState = sharedState;
        this.allStreams = allStreams;
        this.rowState = rowState;
        this.onNavigate = onNavigate;
        this.context = context;
        this.endPadding = endPadding;
    }

    @Override // functions.Func1
    public final Object invoke(Object obj) {
        lazyrow.RowScope rowScope = (lazyrow.RowScope) obj;
        helpers.Helpers.checkParameterNotNull(rowScope, "$this$TvLazyRow");
        // The spacer lambda uses variant 0 for the start padding; the end spacer below uses
        // variant 1.
        lazyrow.RowScope.item(rowScope, null, com.bumptech.glide.c_2.q(474981473, new SpacerItemLambda(0, this.startPadding), true), 3);
        List focusTargets = this.focusTargets;
        List selectedStreams = this.selectedStreams;
        float cardSize = this.cardSize;
        CardStyle cardStyle = this.cardStyle;
        boolean toggleEnabled = this.toggleEnabled;
        functions.Func1 onStreamClick = this.onStreamClick;
        functions.Func1 onStreamLongClick = this.onStreamLongClick;
        String tag = this.tag;
        scopes.TaskScope scope = this.scope;
        NavigationHandler navigationHandler = this.navigationHandler;
        SharedState sharedState = this.sharedState;
        List allStreams = this.allStreams;
        lazyrow.RowState rowState = this.rowState;
        functions.Func1 onNavigate = this.onNavigate;
        Context context = this.context;
        Iterator streamIterator = this.streams.iterator();
        int index = 0;
        while (streamIterator.hasNext()) {
            Object next = streamIterator.next();
            int nextIndex = index + 1;
            // index can only go negative after int overflow. In that case the loop stops before
            // another item is added.
            if (index < 0) {
                com.bumptech.glide.d_2.e0();
                throw null;
            }
            // Each element is cast to Stream, so any other element type throws ClassCastException
            // here.
            Stream stream = (Stream) next;
            // index is fixed per item when the item is built, and it pairs the stream with
            // focusTargets.get(index) inside StreamItem.
            lazyrow.RowScope.item(rowScope, null, com.bumptech.glide.c_2.q(1122965482, new StreamItem(stream, focusTargets, index, selectedStreams, cardSize, cardStyle, toggleEnabled, onStreamClick, onStreamLongClick, tag, scope, navigationHandler, sharedState, allStreams, rowState, onNavigate, context), true), 3);
            index = nextIndex;
        }
        // Added after the loop, so the trailing spacer is always the last item, even when streams
        // is empty.
        lazyrow.RowScope.item(rowScope, null, com.bumptech.glide.c_2.q(-277000950, new SpacerItemLambda(1, this.endPadding), true), 3);
        return core.UnitValue.INSTANCE;
    }
}
