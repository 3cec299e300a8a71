/*
 * Draws one stream card in the lazy row. Each card sits in a group keyed by the stream id, so a
 * card stays tied to its stream when the list reorders. Its modifier joins the focus target at
 * this item's index with a KeyEventHandler built from the row-wide objects. The card is drawn
 * selected when selectedStreams contains the stream. Clicks go to the given callbacks, and a
 * StreamCardAction carries the navigation objects.
 */
package app.navigation;

import android.content.Context;

import com.renlelin.livestb.data.entities.Stream;

import composition.LocalKey;
import composition.SharedState;

import java.util.List;

public final class StreamItem extends lambdas.ArityLambda implements functions.Func3 {

    public final Stream stream;

    public final List focusTargets;

    /**
     * Position of the stream in the list StreamRowItems walks. It selects the focus target and is
     * passed to the card.
     */
    public final int index;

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

    /**
     * The full captured list, passed to KeyEventHandler. It can differ from the list these items
     * came from.
     */
    public final List allStreams;

    public final lazyrow.RowState rowState;

    public final functions.Func1 onNavigate;

    public final Context context;

    public StreamItem(Stream stream, List focusTargets, int index, List selectedStreams, float cardSize, CardStyle cardStyle, boolean toggleEnabled, functions.Func1 onStreamClick, functions.Func1 onStreamLongClick, String tag, scopes.TaskScope scope, NavigationHandler navigationHandler, SharedState sharedState, List allStreams, lazyrow.RowState rowState, functions.Func1 onNavigate, Context context) {
        // super(3) matches invoke's item scope, composer and flags.
        super(3);
        this.stream = stream;
        this.focusTargets = focusTargets;
        this.index = index;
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
    }

    @Override // functions.Func3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        lazyrow.RowItemScope itemScope = (lazyrow.RowItemScope) obj;
        composition.UiComposer composer = (composition.UiComposer) obj2;
        int changed = ((Number) obj3).intValue();
        helpers.Helpers.checkParameterNotNull(itemScope, "$this$item");
        // Skipping is tried only when the masked flags equal 16. With changed 16 or 18 the mask
        // gives 16, so a composer that is skipping jumps to the group end. With changed 17 the
        // mask gives 17, and the card is always drawn.
        if ((changed & 81) == 16) {
            composition.UiComposerImpl skippingComposer = (composition.UiComposerImpl) composer;
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd();
                return core.UnitValue.INSTANCE;
            }
        }
        LocalKey sharedLocal = helpers.Helpers.sharedLocal;
        String id = this.stream.getId();
        composition.UiComposerImpl composerImpl = (composition.UiComposerImpl) composer;
        // Keying the group on the stream id keeps each card's state with its stream when items
        // move. Two streams with the same id would share one key.
        composerImpl.startKeyedGroup(-899393253, id);
        int typeId = modifiers.UiModifier.TYPE_ID;
        // focusTargets.get(index) throws IndexOutOfBoundsException when there are fewer focus
        // targets than streams. For example, three targets and index 3.
        modifiers.UiModifier itemModifier = androidx.compose.ui.input.key.a_2.e(androidx.compose.ui.focus.a_2.k(modifiers.EmptyModifier.INSTANCE, (focus.FocusTarget) this.focusTargets.get(this.index)), new KeyEventHandler(this.tag, this.scope, this.navigationHandler, this.sharedState, this.allStreams, this.rowState, this.focusTargets));
        // Selection is tested with contains, so it depends on how Stream defines equals.
        boolean selected = this.selectedStreams.contains(this.stream);
        // StreamCardAction receives 1 as its last argument; the flag values given to streamCard
        // are both 0.
        helpers.Helpers.streamCard(itemModifier, new handlers.StreamCardAction(this.sharedState, this.scope, this.navigationHandler, this.onNavigate, this.context, 1), this.index, this.cardSize, this.cardStyle, this.toggleEnabled, this.onStreamClick, this.onStreamLongClick, this.stream, selected, composerImpl, 0, 0);
        // Closes the keyed group opened above; the start and end calls must stay paired.
        composerImpl.endGroup(false);
        return core.UnitValue.INSTANCE;
    }
}
