/*
 * Draws the contents of one animated-content frame: a lazy row of stream cards, followed by a
 * scroll indicator. The row's items come from the list the animation passes in (streamState). The
 * indicator and each card's key handling instead use the streams list captured when
 * HorizontalNavBar built this lambda. All the other captured values are forwarded into
 * StreamRowItems without change.
 */
package app.navigation;

import android.content.Context;

import composition.LocalKey;
import composition.SharedState;

import java.util.List;

public final class HorizontalNavContent extends lambdas.ArityLambda implements functions.Func4 {

    public final lazyrow.RowState rowState;

    public final List streams;

    public final float startPadding;

    public final List focusTargets;

    public final List selectedStreams;

    public final float cardSize;

    public final CardStyle cardStyle;

    public final boolean toggleEnabled;

    public final functions.Func1 onStreamClick;

    public final functions.Func1 onStreamLongClick;

    /**
     * HorizontalNavBar sets this to "HorizontalNav", and it is passed on to each item's key
     * handler.
     */
    public final String tag;

    public final scopes.TaskScope scope;

    public final NavigationHandler navigationHandler;

    public final SharedState sharedState;

    public final functions.Func1 onNavigate;

    public final Context context;

    public final float endPadding;

    public HorizontalNavContent(lazyrow.RowState rowState, List streams, float startPadding, List focusTargets, List selectedStreams, float cardSize, CardStyle cardStyle, boolean toggleEnabled, functions.Func1 onStreamClick, functions.Func1 onStreamLongClick, String tag, scopes.TaskScope scope, NavigationHandler navigationHandler, SharedState sharedState, functions.Func1 onNavigate, Context context, float endPadding) {
        // super(4) matches the four-argument invoke: content scope, list, composer and flags.
        super(4);
        this.rowState = rowState;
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
        this.onNavigate = onNavigate;
        this.context = context;
        this.endPadding = endPadding;
    }

    @Override // functions.Func4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        animation.ContentScope contentScope = (animation.ContentScope) obj;
        List streamState = (List) obj2;
        composition.UiComposer composer = (composition.UiComposer) obj3;
        ((Number) obj4).intValue();
        // Both the scope and the list are null-checked before composition begins, so a missing
        // argument fails right away.
        helpers.Helpers.checkParameterNotNull(contentScope, "$this$AnimatedContent");
        helpers.Helpers.checkParameterNotNull(streamState, "streamState");
        LocalKey sharedLocal = helpers.Helpers.sharedLocal;
        lazyrow.RowState rowState = this.rowState;
        List streams = this.streams;
        float startPadding = this.startPadding;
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
        functions.Func1 onNavigate = this.onNavigate;
        Context context = this.context;
        float endPadding = this.endPadding;
        // Items are built from streamState, while allStreams gets the captured streams. A key
        // handler can therefore see a newer or older list than the cards on screen. The row uses a
        // centred Pivot(0.5f, 0.5f) and the shared rowState.
        LazyRows.lazyRow(null, rowState, null, false, null, null, false, new geometry.Pivot(0.5f, 0.5f), new StreamRowItems(streamState, startPadding, focusTargets, selectedStreams, cardSize, cardStyle, toggleEnabled, onStreamClick, onStreamLongClick, tag, scope, navigationHandler, sharedState, streams, rowState, onNavigate, context, endPadding), composer, 12582912, 125);
        // The indicator uses the same rowState as the row above, so it follows the row's scroll
        // position over the captured streams list.
        components.Components.scrollIndicator(rowState, streams, theme.RowIndicatorStyle.DEFAULT, 18, null, rowdefaults.RowDefaults.DEFAULT, composer, 200128, 16);
        return core.UnitValue.INSTANCE;
    }
}
