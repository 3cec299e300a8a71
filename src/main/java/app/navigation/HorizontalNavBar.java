/*
 * Wraps a horizontal stream row in a sheet and rebuilds that row whenever the stream list changes.
 * invoke runs inside an animated-visibility scope and opens three nested layout nodes in order: an
 * outer box using SHEET alignment, an inner box with the sheet background and shape, and a column.
 * Inside the column it calls animatedContent keyed on streams, and a HorizontalNavContent draws
 * each new list. Every constructor argument is stored unchanged and passed on, so one set of
 * callbacks, focus targets, scope and navigation objects reaches every card.
 */
package app.navigation;

import android.content.Context;

import composition.LocalMap;
import composition.SharedState;
import composition.UpdaterScope;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalNavBar extends lambdas.ArityLambda implements functions.Func3 {

    public final modifiers.UiModifier modifier;

    public final List streams;

    public final lazyrow.RowState rowState;

    public final float startPadding;

    /**
     * Stored as a List but accepted as an ArrayList in the constructor. It is handed down
     * unchanged to StreamItem, which indexes it by each stream's position, so it needs at least
     * one entry per stream.
     */
    public final List focusTargets;

    public final List selectedStreams;

    public final float cardSize;

    public final CardStyle cardStyle;

    public final boolean toggleEnabled;

    public final functions.Func1 onStreamClick;

    public final functions.Func1 onStreamLongClick;

    public final scopes.TaskScope scope;

    public final NavigationHandler navigationHandler;

    public final SharedState sharedState;

    /**
     * Not used here. It travels through HorizontalNavContent and StreamRowItems into each
     * StreamItem's card action.
     */
    public final functions.Func1 onNavigate;

    public final Context context;

    public final float endPadding;

    /**
     * super(3) declares three arguments, which matches the Func3 invoke below.
     */
    public HorizontalNavBar(modifiers.UiModifier modifier, List streams, lazyrow.RowState rowState, float startPadding, ArrayList focusTargets, List selectedStreams, float cardSize, CardStyle cardStyle, boolean toggleEnabled, functions.Func1 onStreamClick, functions.Func1 onStreamLongClick, scopes.TaskScope scope, NavigationHandler navigationHandler, SharedState sharedState, functions.Func1 onNavigate, Context context, float endPadding) {
        super(3);
        this.modifier = modifier;
        this.streams = streams;
        this.rowState = rowState;
        this.startPadding = startPadding;
        this.focusTargets = focusTargets;
        this.selectedStreams = selectedStreams;
        this.cardSize = cardSize;
        this.cardStyle = cardStyle;
        this.toggleEnabled = toggleEnabled;
        this.onStreamClick = onStreamClick;
        this.onStreamLongClick = onStreamLongClick;
        this.scope = scope;
        this.navigationHandler = navigationHandler;
        this.sharedState = sharedState;
        this.onNavigate = onNavigate;
        this.context = context;
        this.endPadding = endPadding;
    }

    @Override // functions.Func3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        animation.VisibilityScope visibilityScope = (animation.VisibilityScope) obj;
        composition.UiComposer uiComposer = (composition.UiComposer) obj2;
        ((Number) obj3).intValue();
        helpers.Helpers.checkParameterNotNull(visibilityScope, "$this$AnimatedVisibility");
        modifiers.UiModifier boxModifier = androidx.compose.foundation.layout.c_2.c(this.modifier);
        modifiers.UiAlignment sheetAlignment = alignment.Alignments.SHEET;
        List streams = this.streams;
        lazyrow.RowState rowState = this.rowState;
        float startPadding = this.startPadding;
        List focusTargets = this.focusTargets;
        List selectedStreams = this.selectedStreams;
        float cardSize = this.cardSize;
        CardStyle cardStyle = this.cardStyle;
        boolean toggleEnabled = this.toggleEnabled;
        functions.Func1 onStreamClick = this.onStreamClick;
        functions.Func1 onStreamLongClick = this.onStreamLongClick;
        scopes.TaskScope scope = this.scope;
        NavigationHandler navigationHandler = this.navigationHandler;
        SharedState sharedState = this.sharedState;
        functions.Func1 onNavigate = this.onNavigate;
        Context context = this.context;
        float endPadding = this.endPadding;
        // The composer is cast to UiComposerImpl because startGroup, startNode and the inserting
        // flag are used on the concrete type. Any other UiComposer implementation fails here with
        // ClassCastException.
        composition.UiComposerImpl composer = (composition.UiComposerImpl) uiComposer;
        composer.startGroup(733328855);
        // Zero is passed as the changed flags to each content block opened below.
        Integer noChanges = 0;
        measure.LayoutPolicy boxPolicy = layouts.BoxLayout.measurePolicy(sheetAlignment, false, composer);
        composer.startGroup(-1323940314);
        int keyHash = composer.keyHash;
        LocalMap localMap = composer.currentLocals();
        nodes.UiNode.COMPANION.getClass();
        factories.NodeFactory nodeFactory = nodes.NodeSetters.CONSTRUCTOR;
        composables.ComposableBlock boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
        // The applier is checked once and the result is reused for the inner box and the column,
        // because all three nodes are built on the same composer.
        boolean validApplier = composer.applier instanceof composition.NodeApplier;
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composer.startNode();
        // On first composition a new node is created from the factory; on later passes the
        // existing node is reused so its state carries over.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.SET_MEASURE_POLICY;
        scopes.NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
        nodes.NodeSetter setLocalMap = nodes.NodeSetters.SET_LOCAL_MAP;
        scopes.NodeUpdater.set(composer, localMap, setLocalMap);
        nodes.NodeSetter setKeyHash = nodes.NodeSetters.SET_KEY_HASH;
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current keyHash. This avoids rewriting it on every recomposition.
        if (composer.inserting || !helpers.Helpers.areEqual(composer.rememberedValue(), keyHash)) {
            androidx.activity.f_2.o(keyHash, composer, keyHash, setKeyHash);
        }
        // Opens the outer box's content; the inner box below becomes its child.
        layoutgroups.LayoutGroups.startContent(composer, boxContent, composer, noChanges, 2058660585);
        modifiers.EmptyModifier emptyModifier = modifiers.EmptyModifier.INSTANCE;
        // The inner box draws the sheet using the DEFAULT sheet background and the SHEET shape on
        // an otherwise empty modifier.
        modifiers.UiModifier backgroundModifier = androidx.compose.foundation.a_2.e(emptyModifier, theme.SheetBackground.DEFAULT, shapes.Shapes.SHEET);
        composer.startGroup(733328855);
        measure.LayoutPolicy innerPolicy = layouts.BoxLayout.measurePolicy(alignment.Alignments.CONTENT, false, composer);
        composer.startGroup(-1323940314);
        int innerKeyHash = composer.keyHash;
        LocalMap innerLocalMap = composer.currentLocals();
        composables.ComposableBlock innerContent = androidx.compose.ui.layout.a_2.i(backgroundModifier);
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        scopes.NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
        scopes.NodeUpdater.set(composer, innerLocalMap, setLocalMap);
        if (composer.inserting || !helpers.Helpers.areEqual(composer.rememberedValue(), innerKeyHash)) {
            androidx.activity.f_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash);
        }
        layoutgroups.LayoutGroups.startContent(composer, innerContent, composer, noChanges, 2058660585);
        // The column's modifier is built from the empty modifier, so it adds nothing that the
        // boxes above already set.
        modifiers.UiModifier columnModifier = androidx.compose.foundation.layout.a_2.f(emptyModifier, 0.0f, 12, 1);
        composer.startGroup(-483455358);
        measure.LayoutPolicy columnPolicy = layouts.ColumnLayout.measurePolicy(layouts.Arrangements.VERTICAL, alignment.Alignments.COLUMN, composer);
        composer.startGroup(-1323940314);
        int columnKeyHash = composer.keyHash;
        LocalMap columnLocalMap = composer.currentLocals();
        composables.ComposableBlock columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        scopes.NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
        scopes.NodeUpdater.set(composer, columnLocalMap, setLocalMap);
        if (composer.inserting || !helpers.Helpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
            androidx.activity.f_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        // Unlike the two boxes, the column's content block is invoked directly with an
        // UpdaterScope and its group is started on the next line, so the opening pairs up
        // differently here.
        columnContent.invoke(new UpdaterScope(composer), composer, noChanges);
        composer.startGroup(2058660585);
        // The tag "HorizontalNav" passes through to every KeyEventHandler. allStreams and the row
        // items start from this same streams list.
        HorizontalNavContent navContent = new HorizontalNavContent(rowState, streams, startPadding, focusTargets, selectedStreams, cardSize, cardStyle, toggleEnabled, onStreamClick, onStreamLongClick, "HorizontalNav", scope, navigationHandler, sharedState, onNavigate, context, endPadding);
        // animatedContent is keyed on streams, so a new list object swaps in fresh content. The
        // lambda receives that list as its streamState argument.
        components.Components.animatedContent(streams, null, null, null, "", null, com.bumptech.glide.c_2.p(composer, 674594211, navContent), composer, 1597448, 46);
        // These three calls close, in reverse order, the column, the inner box and the outer box
        // opened above. Dropping or reordering one leaves the composer's groups unbalanced.
        layoutgroups.LayoutGroups.endContent(composer, false, true, false, false);
        layoutgroups.LayoutGroups.endContent(composer, false, true, false, false);
        layoutgroups.LayoutGroups.endContent(composer, false, true, false, false);
        return core.UnitValue.INSTANCE;
    }
}
