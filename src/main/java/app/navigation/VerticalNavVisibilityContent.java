/*
 * Body shown inside an AnimatedVisibility: it emits three nested layout nodes by hand and places
 * an animated stream list in the innermost one. The outer box takes $modifier and boxAlignment.
 * The inner panel box gets the panel background with rounded corners, the current $alphaState
 * value and $horizontalPadding. The row holds an animatedContent over $streams whose content is a
 * StreamNavContent labelled VerticalNav. Each node follows the same sequence of group start,
 * measure policy, node creation or reuse, setters and materialization, and the three endGroups
 * calls close them innermost first.
 */
package app.navigation;

import android.content.Context;

import runtime.LocalMap;
import runtime.MutableStateRef;
import runtime.SkippableUpdater;
import runtime.StateCell;
import runtime.ValueState;

import java.util.ArrayList;
import java.util.List;

public final class VerticalNavVisibilityContent extends internal.Lambda implements functions.Function3 {
    public final concurrency.CoroutineScope $coroutineScope;
    public final ui.UiModifier $modifier;
    public final ValueState $alphaState;
    public final Context $context;
    public final float $edgePadding;
    public final float $horizontalPadding;
    public final NavigatorState $navigator;
    public final PanelStyle $navigation;
    public final lazylist.ListState $verticalNavListState;
    public final focus.FocusRequester $listFocusRequester;
    public final List $streams;
    public final List $focusRequesters;
    public final functions.Function1 $onFocus;
    public final functions.Function1 $onSelect;
    public final functions.Function2 $onBack;
    public final MutableStateRef $state;
    public final StateCell $focusManager;
    public final MutableStateRef $selectionState;

    public VerticalNavVisibilityContent(ui.UiModifier modifier, ValueState alphaState, float horizontalPadding, List streams, focus.FocusRequester listFocusRequester, lazylist.ListState verticalNavListState, ArrayList focusRequesters, float edgePadding, PanelStyle panelStyle, functions.Function1 onFocus, functions.Function1 onSelect, functions.Function2 onBack, MutableStateRef state, NavigatorState navigator, StateCell focusManager, concurrency.CoroutineScope coroutineScope, MutableStateRef selectionState, Context context) {
        super(3);
        this.$modifier = modifier;
        this.$alphaState = alphaState;
        this.$horizontalPadding = horizontalPadding;
        this.$streams = streams;
        this.$listFocusRequester = listFocusRequester;
        this.$verticalNavListState = verticalNavListState;
        this.$focusRequesters = focusRequesters;
        this.$edgePadding = edgePadding;
        this.$navigation = panelStyle;
        this.$onFocus = onFocus;
        this.$onSelect = onSelect;
        this.$onBack = onBack;
        this.$state = state;
        this.$navigator = navigator;
        this.$focusManager = focusManager;
        this.$coroutineScope = coroutineScope;
        this.$selectionState = selectionState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        animation.AnimatedVisibilityScope visibilityScope = (animation.AnimatedVisibilityScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        ((Number) obj3).intValue();
        shared.Common.checkParameter(visibilityScope, "$this$AnimatedVisibility");
        ui.UiModifier modifier = this.$modifier;
        // $modifier passes through c_2.c before it becomes the outer box modifier.
        ui.UiModifier boxModifier = androidx.compose.foundation.layout.c_2.c(modifier);
        ui.UiAlignment boxAlignment = alignments.Alignments.boxAlignment;
        float horizontalPadding = this.$horizontalPadding;
        List streams = this.$streams;
        focus.FocusRequester listFocusRequester = this.$listFocusRequester;
        lazylist.ListState listState = this.$verticalNavListState;
        List focusRequesters = this.$focusRequesters;
        float edgePadding = this.$edgePadding;
        PanelStyle panelStyle = this.$navigation;
        functions.Function1 onFocus = this.$onFocus;
        functions.Function1 onSelect = this.$onSelect;
        functions.Function2 onBack = this.$onBack;
        MutableStateRef state = this.$state;
        NavigatorState navigator = this.$navigator;
        StateCell focusManager = this.$focusManager;
        concurrency.CoroutineScope coroutineScope = this.$coroutineScope;
        MutableStateRef selectionState = this.$selectionState;
        Context context = this.$context;
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        composerImpl.startReplaceableGroup(733328855);
        // The boxed zero is the changed value handed to every materializer below.
        Integer zero = 0;
        layout.LayoutPolicy boxPolicy = foundation.BoxLayouts.boxPolicy(boxAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // The compound key hash and the current locals are read after group -1323940314 opens and
        // are later written onto the node.
        int keyHash = composerImpl.compoundKeyHash;
        LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        node.UiNode.COMPANION.getClass();
        factory.NodeFactory constructor = node.NodeSetters.constructor;
        composable.ComposableContent boxMaterializer = androidx.compose.ui.layout.a_2.i(boxModifier);
        // The applier type is checked once and reused for all three nodes, since the same
        // composerImpl emits them all. A failed check calls d_2.M and then throws.
        boolean validApplier = composerImpl.applier instanceof runtime.Applier;
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        // A node is created only while the composer is inserting; later passes reuse the existing
        // node through useNode.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        node.NodeSetter setMeasurePolicy = node.NodeSetters.setMeasurePolicy;
        // The measure policy and the locals go through their setters on every pass.
        concurrency.Snapshots.update(composerImpl, boxPolicy, setMeasurePolicy);
        node.NodeSetter setLocals = node.NodeSetters.setLocals;
        concurrency.Snapshots.update(composerImpl, localMap, setLocals);
        node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
        // The key hash setter runs only on insertion or when the remembered hash differs from the
        // current one, so an unchanged hash is not written again.
        if (composerImpl.inserting || !shared.Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
            androidx.activity.f_2.o(keyHash, composerImpl, keyHash, setKeyHash);
        }
        groups.GroupUtils.materialize(composerImpl, boxMaterializer, composerImpl, zero, 2058660585);
        // The panel modifier is rebuilt on each run and reads $alphaState at that moment, so the
        // panel takes its current value every time this composes.
        ui.UiModifier panelModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.e(ui.EmptyModifier.INSTANCE,
                theme.Colors.panelBackground, shapes.Shapes.rounded(8)), ((Number) this.$alphaState.getValue()).floatValue()), 0.0F, horizontalPadding, 1);
        composerImpl.startReplaceableGroup(733328855);
        // The inner panel repeats the outer box sequence with panelAlignment, its own key hash and
        // locals, and the same constructor and setters.
        layout.LayoutPolicy panelPolicy = foundation.BoxLayouts.boxPolicy(alignments.Alignments.panelAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int panelKeyHash = composerImpl.compoundKeyHash;
        LocalMap panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
        composable.ComposableContent panelMaterializer = androidx.compose.ui.layout.a_2.i(panelModifier);
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        concurrency.Snapshots.update(composerImpl, panelPolicy, setMeasurePolicy);
        concurrency.Snapshots.update(composerImpl, panelLocalMap, setLocals);
        if (composerImpl.inserting || !shared.Common.areEqual(composerImpl.rememberedValue(), panelKeyHash)) {
            androidx.activity.f_2.o(panelKeyHash, composerImpl, panelKeyHash, setKeyHash);
        }
        groups.GroupUtils.materialize(composerImpl, panelMaterializer, composerImpl, zero, 2058660585);
        ui.UiModifier rowModifier = androidx.compose.foundation.layout.a_2.f(ui.EmptyModifier.INSTANCE, 12, 0.0F, 2);
        composerImpl.startReplaceableGroup(693286680);
        // The row lays out its children with the default arrangement and rowAlignment.
        layout.LayoutPolicy rowPolicy = foundation.RowLayouts.rowPolicy(foundation.Arrangements.defaultArrangement, alignments.Alignments.rowAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.compoundKeyHash;
        LocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        composable.ComposableContent rowMaterializer = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        concurrency.Snapshots.update(composerImpl, rowPolicy, setMeasurePolicy);
        concurrency.Snapshots.update(composerImpl, rowLocalMap, setLocals);
        if (composerImpl.inserting || !shared.Common.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            androidx.activity.f_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        // Unlike the two boxes, the row calls its materializer directly with a SkippableUpdater
        // and then opens group 2058660585, the same key the boxes pass to materialize.
        rowMaterializer.invoke(new SkippableUpdater(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        // edgePadding becomes the list spacing and horizontalPadding the trailing spacer padding.
        // $streams serves both as the animated target and as the extras list.
        StreamNavContent streamNavContent = new StreamNavContent(listFocusRequester, listState, focusRequesters, edgePadding, panelStyle, onFocus, onSelect, onBack, state, navigator, focusManager, "VerticalNav", streams, coroutineScope, selectionState, context, horizontalPadding);
        // streams is the target value given to animatedContent. The content lambda receives a list
        // as its second argument, and StreamNavContent uses that list as its rows.
        transitions.Transitions.animatedContent(streams, null, null, null, "", null, com.bumptech.glide.c_2.p(composerImpl, 783828225, streamNavContent), composerImpl, 1597448, 46);
        // There is one endGroups call for each node opened above, closing the row, then the panel,
        // then the outer box; the count must match the three nodes.
        groups.GroupUtils.endGroups(composerImpl, false, true, false, false);
        groups.GroupUtils.endGroups(composerImpl, false, true, false, false);
        groups.GroupUtils.endGroups(composerImpl, false, true, false, false);
        return kotlin.Unit.INSTANCE;
    }
}
