/*
 * Composes a player control bar as a three-argument callback that takes a VisibilityScope and a
 * composer. It opens a box, then a column drawn with a two-colour gradient, then a row, and each
 * of these goes through the same sequence of group, node, policy, locals and key hash. The row
 * holds rewind, play/pause, forward and skip-to-end buttons, then the elapsed text, a progress bar
 * and the remaining text. The callback wrapper for each button is kept in its own remembered slot.
 * The groups opened here must match the closing calls at the end exactly.
 */
package app.player;

import com.renlelin.livestb.R;

import runtime.LocalValueMap;
import runtime.NodeApplier;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import runtime.ValueHolder;

import node.NodeOps;
import node.NodeSetter;
import node.StepCallback;

import app.navigation.ControlWidgets;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.RowContextImpl;
import layout.RowLayout;
import layout.VerticalArrangement;

import app.ui.lambda.VisibilityScope;
import app.lambdas.GroupHelpers;

import actions.ActionInvoker;
import base.LambdaBase;
import buttons.ControlButtons;
import common.Common;
import concurrent.StateSupport;
import content.ContentBlock;
import core.Done;
import defaults.UiDefaults;
import factory.NodeFactory;
import focus.FocusTarget;
import functions.Callback0;
import functions.Callback1;
import functions.Callback3;
import graphics.ColorValue;
import marker.Marker;
import measure.LayoutPolicy;
import sentinel.Sentinels;
import ui.BoxAlignment;
import ui.EmptyModifier;
import ui.UiModifier;
import ui.VerticalAlignment;

public final class PlayerControlsBarContent extends LambdaBase implements Callback3 {
    public final FocusTarget $forwardFocus;
    public final boolean $enabled;
    public final ValueHolder $elapsedText;

    public final PlaybackControls $playerState;
    public final ValueHolder $progress;
    public final ValueHolder $remainingText;
    public final FocusTarget $rewindFocus;
    public final FocusTarget $playFocus;
    public final Callback0 $onPlayPause;
    public final Callback0 $onSkipForward;
    public final Callback1 $onSeekBack;
    public final Callback1 $onSeekForward;
    public final Callback1 $onVolumeChange;

    public PlayerControlsBarContent(FocusTarget rewindFocus, PlaybackControls playbackControls, boolean enabled, Callback1 onSeekBack, FocusTarget playFocus, Callback0 onPlayPause, FocusTarget forwardFocus, Callback1 onSeekForward, Callback0 onSkipForward, Callback1 onVolumeChange, ValueHolder elapsedText, ValueHolder progress, ValueHolder remainingText) {
        super(3);
        this.$rewindFocus = rewindFocus;
        this.$playerState = playbackControls;
        this.$enabled = enabled;
        this.$onSeekBack = onSeekBack;
        this.$playFocus = playFocus;
        this.$onPlayPause = onPlayPause;
        this.$forwardFocus = forwardFocus;
        this.$onSeekForward = onSeekForward;
        this.$onSkipForward = onSkipForward;
        this.$onVolumeChange = onVolumeChange;
        this.$elapsedText = elapsedText;
        this.$progress = progress;
        this.$remainingText = remainingText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a VisibilityScope and the second a UiComposer; the cast a few
        // lines below also requires that composer to be a UiComposerImpl.
        VisibilityScope scope = (VisibilityScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int iconRes;
        Common.checkParameter(scope, "$this$AnimatedVisibility");
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UiModifier boxModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier);
        BoxAlignment boxAlignment = UiDefaults.BOX_ALIGNMENT;
        // These fields are copied into locals once, before the groups open, and used later for the
        // buttons and the progress bar.
        PlaybackControls playbackControls = this.$playerState;
        boolean enabled = this.$enabled;
        Callback1 onVolumeChange = this.$onVolumeChange;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Opens the outer box group; the closing block at the end of invoke must balance it.
        composerImpl.startGroup(733328855);
        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(boxAlignment, false, composerImpl);
        composerImpl.startGroup(-1323940314);
        int boxKeyHash = composerImpl.keyHash;
        LocalValueMap boxLocals = composerImpl.currentLocals();
        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
        ContentBlock boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
        // The node steps below need the composer's applier to be a NodeApplier; if it is not, the
        // helper runs and then `throw null` raises a NullPointerException.
        if (!(composerImpl.applier instanceof NodeApplier)) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        // When the composer is inserting, a fresh node comes from NodeOps.CONSTRUCTOR; when it is
        // not, the existing node at this position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter policySetter = NodeOps.SET_POLICY;
        // The policy and the current locals are written onto the current node through their
        // NodeOps setters.
        StateSupport.updateNode(composerImpl, boxPolicy, policySetter);
        NodeSetter localsSetter = NodeOps.SET_LOCALS;
        StateSupport.updateNode(composerImpl, boxLocals, localsSetter);
        NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs from
        // it, so an unchanged hash causes no node update.
        if (composerImpl.inserting || !Common.isEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            androidx.activity.f_2.o(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
        }
        // Opens the box's content group before the nested column is emitted inside it.
        GroupHelpers.startContent(composerImpl, boxContent, composerImpl, 0, 2058660585);
        // Two colours, FIRST_SHADE then SECOND_SHADE, are used for the gradient that becomes the
        // column's background modifier.
        ColorValue[] colors = new ColorValue[2];
        long firstShade = ColorValue.FIRST_SHADE;
        colors[0] = new ColorValue(firstShade);
        colors[1] = new ColorValue(ColorValue.SECOND_SHADE);
        UiModifier gradientModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.d(UiDefaults.gradient(com.bumptech.glide.d_2.T(colors))), 56, 32);
        VerticalArrangement columnArrangement = Arrangements.COLUMN;
        // The column repeats the box's node sequence with its own policy, locals and key hash, and
        // reuses the same factory and setters.
        composerImpl.startGroup(-483455358);
        LayoutPolicy columnPolicy = ColumnLayout.columnPolicy(columnArrangement, UiDefaults.COLUMN_ALIGNMENT, composerImpl);
        composerImpl.startGroup(-1323940314);
        int columnKeyHash = composerImpl.keyHash;
        LocalValueMap columnLocals = composerImpl.currentLocals();
        ContentBlock columnContent = androidx.compose.ui.layout.a_2.i(gradientModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        StateSupport.updateNode(composerImpl, columnPolicy, policySetter);
        StateSupport.updateNode(composerImpl, columnLocals, localsSetter);
        if (composerImpl.inserting || !Common.isEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            androidx.activity.f_2.o(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
        }
        GroupHelpers.startContent(composerImpl, columnContent, composerImpl, 0, 2058660585);
        VerticalAlignment rowAlignment = UiDefaults.ROW_ALIGNMENT;
        // The row repeats the same sequence once more; its buttons, texts and progress bar are
        // laid out in a row, with Arrangements.ROW and ROW_ALIGNMENT.
        composerImpl.startGroup(693286680);
        LayoutPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.ROW, rowAlignment, composerImpl);
        composerImpl.startGroup(-1323940314);
        int rowKeyHash = composerImpl.keyHash;
        LocalValueMap rowLocals = composerImpl.currentLocals();
        ContentBlock rowContent = androidx.compose.ui.layout.a_2.i(emptyModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        StateSupport.updateNode(composerImpl, rowPolicy, policySetter);
        StateSupport.updateNode(composerImpl, rowLocals, localsSetter);
        if (composerImpl.inserting || !Common.isEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            androidx.activity.f_2.o(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
        }
        GroupHelpers.startContent(composerImpl, rowContent, composerImpl, 0, 2058660585);
        RowContextImpl rowScope = RowContextImpl.INSTANCE;
        // Attaching $rewindFocus here lets focus be sent to the rewind button by whoever holds
        // that FocusTarget.
        UiModifier rewindModifier = androidx.compose.ui.focus.a_2.k(emptyModifier, this.$rewindFocus);
        // Each cached callback lives in its own group. The stored value is replaced only when the
        // composer reports that $onSeekBack changed or when the slot still holds the EMPTY
        // sentinel, as on first composition. Otherwise the same wrapper object is reused.
        composerImpl.startGroup(2143375493);
        boolean seekBackChanged = composerImpl.changed(this.$onSeekBack);
        Object seekBackPrimary = composerImpl.rememberedValue();
        Callback1 onSeekBack = this.$onSeekBack;
        Marker emptyMarker = Sentinels.EMPTY;
        if (seekBackChanged || seekBackPrimary == emptyMarker) {
            seekBackPrimary = new StepCallback(1, onSeekBack);
            composerImpl.updateRememberedValue(seekBackPrimary);
        }
        Callback0 rewindPrimary = (Callback0) seekBackPrimary;
        composerImpl.endGroup(false);
        // A second StepCallback around the same $onSeekBack, tagged 2 instead of 1, gets its own
        // group and slot so that the two wrappers are cached independently.
        composerImpl.startGroup(2143375552);
        boolean seekBackChanged2 = composerImpl.changed(this.$onSeekBack);
        Object seekBackSecondary = composerImpl.rememberedValue();
        Callback1 onSeekBack2 = this.$onSeekBack;
        if (seekBackChanged2 || seekBackSecondary == emptyMarker) {
            seekBackSecondary = new StepCallback(2, onSeekBack2);
            composerImpl.updateRememberedValue(seekBackSecondary);
        }
        composerImpl.endGroup(false);
        // Rewind receives both wrappers as its primary and secondary actions, with true in the
        // flag slot where play/pause passes false.
        ControlButtons.controlButton(rewindModifier, playbackControls, enabled, R.drawable.ic_arrow_rewind, "Rewind", rewindPrimary, (Callback0) seekBackSecondary, true, 0L, composerImpl, 12607552, 256);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.h(emptyModifier, 16), composerImpl, 6);
        UiModifier playModifier = androidx.compose.ui.focus.a_2.k(emptyModifier, this.$playFocus);
        // When playState holds PlaybackAction.Pause the play arrow icon is shown; any other value
        // shows the pause icon.
        if (((PlaybackAction) this.$playerState.playState.getValue()) == PlaybackAction.Pause) {
            iconRes = R.drawable.ic_play_arrow;
        } else {
            iconRes = R.drawable.ic_pause;
        }
        composerImpl.startGroup(2143376236);
        boolean playChanged = composerImpl.changed(this.$onPlayPause);
        Object playRemembered = composerImpl.rememberedValue();
        Callback0 onPlayPause = this.$onPlayPause;
        // The play/pause wrapper is an ActionInvoker tagged 8 and is rebuilt under the same
        // changed-or-empty rule as the seek wrappers.
        if (playChanged || playRemembered == emptyMarker) {
            playRemembered = new ActionInvoker(onPlayPause, 8);
            composerImpl.updateRememberedValue(playRemembered);
        }
        Callback0 playAction = (Callback0) playRemembered;
        composerImpl.endGroup(false);
        // Play/pause has no secondary action: null is passed in that slot, and false in the flag
        // slot.
        ControlButtons.controlButton(playModifier, this.$playerState, this.$enabled, iconRes, "Play/Pause", playAction, null, false, 0L, composerImpl, 24640, 448);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.h(emptyModifier, 16), composerImpl, 6);
        UiModifier forwardModifier = androidx.compose.ui.focus.a_2.k(emptyModifier, this.$forwardFocus);
        // Forward follows the rewind pattern exactly, with StepCallback tags 3 and 4 around
        // $onSeekForward and a separate group for each.
        composerImpl.startGroup(2143376802);
        boolean seekForwardChanged = composerImpl.changed(this.$onSeekForward);
        Object seekForwardPrimary = composerImpl.rememberedValue();
        Callback1 onSeekForward = this.$onSeekForward;
        if (seekForwardChanged || seekForwardPrimary == emptyMarker) {
            seekForwardPrimary = new StepCallback(3, onSeekForward);
            composerImpl.updateRememberedValue(seekForwardPrimary);
        }
        Callback0 forwardPrimary = (Callback0) seekForwardPrimary;
        composerImpl.endGroup(false);
        composerImpl.startGroup(2143376862);
        boolean seekForwardChanged2 = composerImpl.changed(this.$onSeekForward);
        Object seekForwardSecondary = composerImpl.rememberedValue();
        Callback1 onSeekForward2 = this.$onSeekForward;
        if (seekForwardChanged2 || seekForwardSecondary == emptyMarker) {
            seekForwardSecondary = new StepCallback(4, onSeekForward2);
            composerImpl.updateRememberedValue(seekForwardSecondary);
        }
        composerImpl.endGroup(false);
        ControlButtons.controlButton(forwardModifier, this.$playerState, this.$enabled, R.drawable.ic_arrow_forward, "Forward", forwardPrimary, (Callback0) seekForwardSecondary, true, 0L, composerImpl, 12607552, 256);
        androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.h(emptyModifier, 16), composerImpl, 6);
        // Skip-to-end wraps $onSkipForward twice, as ActionInvoker tags 9 and 10, and each wrapper
        // is cached in its own group.
        composerImpl.startGroup(2143377397);
        boolean skipChanged = composerImpl.changed(this.$onSkipForward);
        Object skipRemembered = composerImpl.rememberedValue();
        Callback0 onSkipForward = this.$onSkipForward;
        if (skipChanged || skipRemembered == emptyMarker) {
            skipRemembered = new ActionInvoker(onSkipForward, 9);
            composerImpl.updateRememberedValue(skipRemembered);
        }
        Callback0 skipPrimary = (Callback0) skipRemembered;
        composerImpl.endGroup(false);
        composerImpl.startGroup(2143377451);
        boolean skipChanged2 = composerImpl.changed(this.$onSkipForward);
        Object skipRemembered2 = composerImpl.rememberedValue();
        Callback0 onSkipForward2 = this.$onSkipForward;
        if (skipChanged2 || skipRemembered2 == emptyMarker) {
            skipRemembered2 = new ActionInvoker(onSkipForward2, 10);
            composerImpl.updateRememberedValue(skipRemembered2);
        }
        composerImpl.endGroup(false);
        // A null modifier means this button gets no focus target, unlike the other three.
        ControlButtons.controlButton(null, this.$playerState, this.$enabled, R.drawable.baseline_last_page, "Skip to end", skipPrimary, (Callback0) skipRemembered2, false, 0L, composerImpl, 24640, 385);
        // The elapsed text is cast to String and passed through Common.checkExpression before it
        // is shown.
        String elapsed = (String) this.$elapsedText.getValue();
        Common.checkExpression(elapsed, "access$VideoPlayerControls$lambda$11(...)");
        Common.timeText(0, composerImpl, elapsed);
        // The progress bar is given the row scope, the current progress as a float and
        // $onVolumeChange as its callback.
        ControlWidgets.progressBar(rowScope, ((Number) this.$progress.getValue()).floatValue(), onVolumeChange, this.$playerState, composerImpl, 4102);
        String remaining = (String) this.$remainingText.getValue();
        Common.checkExpression(remaining, "access$VideoPlayerControls$lambda$9(...)");
        Common.timeText(0, composerImpl, remaining);
        // These calls close, innermost first, the groups and nodes opened for the row, the column
        // and the box. Any group added above needs a matching close here.
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        GroupHelpers.endGroups(composerImpl, true, false, false, false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return Done.INSTANCE;
    }
}
