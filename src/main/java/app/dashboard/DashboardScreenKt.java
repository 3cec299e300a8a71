/*
 * Builds the dashboard composition for a PlayerViewModel and decides what it shows. Each
 * long-lived value is read from the composer with E() and, only when it equals the empty marker
 * i8.j_2.A, built and stored with p0, so the focus requester, scope, derived checks and flags
 * carry over between passes. The channel flow, lifecycle and STARTED go into a producer that also
 * receives connectionState, and connectionState plus the connectivity flag drive
 * ConnectionReadyCheck, which in turn drives the warning state. The body then routes to goHome,
 * the startup screen or the channel content, and shows or dismisses the warning sheet.
 */
package app.dashboard;

import android.content.Context;

import androidx.compose.ui.platform.g1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.codec.CodecHelper;
import app.codec.NetworkStatus;
import app.codec.Padding;
import app.common.AppConstants;
import app.loader.ChannelLoader;
import app.navigation.StartupScreenKt;
import app.navigation.TopSheetState;
import app.services.AppServices;
import g0.b2_2;
import g0.d1_2;
import g0.k1_2;
import g0.k3_2;
import g0.p3_2;
import g0.t2_2;
import g0.v1_2;
import g0.w1_2;

import java.util.Arrays;
import java.util.List;

public abstract class DashboardScreenKt {
    /**
     * rememberPadding reads this value and adds 8 to the start and end values it gets from a() and
     * b().
     */
    public static final w.d0 warningPadding = new w.d0(48, 8, 48, 8);

    /**
     * changed is not read while composing; it is only handed on to the restart action at the end.
     */
    public static final void DashboardScreen(s0.l_2 modifier, PlayerViewModel viewModel, g0.i_2 composer, int changed) {
        g9.a_2.L(modifier, "modifier");
        g9.a_2.L(viewModel, "viewModel");
        g0.a0_2 composer1 = (g0.a0_2) composer;
        composer1.d0(1612378523);
        composer1.c0(1794626344);
        Object rememberedFocus = composer1.E();
        a.a_2 empty = i8.j_2.A;
        // Built only on the first pass, so FocusRequestJob and the modifier chain always point at
        // the same focus requester.
        if (rememberedFocus == empty) {
            rememberedFocus = new v0.k_2();
            composer1.p0(rememberedFocus);
        }
        v0.k_2 focusRequester = (v0.k_2) rememberedFocus;
        composer1.t(false);
        composer1.c0(773894976);
        composer1.c0(-492369756);
        Object rememberedScope = composer1.E();
        n9.i_2 emptyContext = n9.i_2.s;
        // The scope comes from m8.a_2.w on the first pass and is kept inside a g0.k0_2 holder; its
        // s field is what StreamSelectionHolder receives.
        if (rememberedScope == empty) {
            ja.c_2 compositionScope = m8.a_2.w(composer1);
            g0.k0_2 scopeHolder = new g0.k0_2(compositionScope);
            composer1.p0(scopeHolder);
            rememberedScope = scopeHolder;
        }
        composer1.t(false);
        ea.t_2 coroutineScope = ((g0.k0_2) rememberedScope).s;
        composer1.t(false);
        Context context = (Context) composer1.l(androidx.compose.ui.platform.o0.b);
        composer1.c0(1794626485);
        Object rememberedIdle = composer1.E();
        if (rememberedIdle == empty) {
            // IdlePlaybackCheck kind 1 is wrapped once by ea.u_2.L; its value is read on every
            // pass and becomes the key for the focus job.
            rememberedIdle = ea.u_2.L(new IdlePlaybackCheck(viewModel, 1));
            composer1.p0(rememberedIdle);
        }
        p3_2 isPlaybackIdle = (p3_2) rememberedIdle;
        composer1.t(false);
        k9.q_2 emptyList = k9.q_2.s;
        p3_2 channels = m8.a_2.Q(viewModel.channelsLive, emptyList, composer1);
        NetworkStatus networkStatus = NetworkStatus.Available;

        // Collect the channel flow while the lifecycle is at least STARTED
        Object[] keys = new Object[4];
        ha.g_2 flow = viewModel.channelsFlow;
        keys[0] = flow;
        g9.a_2.L(flow, "<this>");
        composer1.c0(-1485997211);
        LifecycleOwner owner = (LifecycleOwner) composer1.l(androidx.compose.ui.platform.o0.d);
        Lifecycle.State state = Lifecycle.State.STARTED;
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = state;
        keys[3] = emptyContext;
        g9.a_2.L(lifecycle, "lifecycle");
        composer1.c0(1977777920);
        d3.c_2 block = new d3.c_2(lifecycle, state, emptyContext, flow, null);
        composer1.c0(490154582);
        composer1.c0(-492369756);
        Object rememberedStatus = composer1.E();
        if (rememberedStatus == empty) {
            // connectionState starts as NetworkStatus.Available, so until another value is set,
            // ConnectionReadyCheck kind 0 skips the socket test.
            rememberedStatus = ea.u_2.W(networkStatus);
            composer1.p0(rememberedStatus);
        }
        composer1.t(false);
        k1_2 connectionState = (k1_2) rememberedStatus;
        // keys holds the flow, the lifecycle, STARTED and the empty context; a change in any of
        // them makes the code below store a new d1_2 with the producer.
        Object[] keysCopy = Arrays.copyOf(keys, 4);
        k3_2 producer = new k3_2(block, connectionState, null);
        g9.a_2.L(keysCopy, "keys");
        composer1.c0(-139560008);
        n9.h_2 parentContext = composer1.b.f();
        Object[] keyArray = Arrays.copyOf(keysCopy, keysCopy.length);
        composer1.c0(-568225417);
        boolean keysChanged = false;
        // |= does not short-circuit, so f runs for every key even after one has reported a change.
        for (Object key : keyArray) {
            keysChanged |= composer1.f(key);
        }
        Object rememberedEffect = composer1.E();
        // Either a reported key change or a first composition stores a new d1_2 built from the
        // parent context and the producer.
        if (keysChanged || rememberedEffect == empty) {
            composer1.p0(new d1_2(parentContext, producer));
        }
        t.a0_2.d(composer1, false, false, false, false);
        composer1.t(false);

        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer1.l(androidx.compose.ui.platform.o0.d);
        composer1.c0(1794626979);
        Object rememberedError = composer1.E();
        if (rememberedError == empty) {
            rememberedError = ea.u_2.W(Boolean.FALSE);
            composer1.p0(rememberedError);
        }
        k1_2 showInternetError = (k1_2) rememberedError;
        composer1.t(false);
        composer1.c0(1794627038);
        Object rememberedConnectivity = composer1.E();
        if (rememberedConnectivity == empty) {
            // The connectivity flag is seeded once from connectivityObserver.a(); later passes
            // reuse the stored state and do not call a() again.
            rememberedConnectivity = ea.u_2.W(viewModel.connectivityObserver.a());
            composer1.p0(rememberedConnectivity);
        }
        k1_2 networkAvailable = (k1_2) rememberedConnectivity;
        composer1.t(false);
        composer1.c0(1794627151);
        Object rememberedReady = composer1.E();
        if (rememberedReady == empty) {
            // Kind 0 requires a socket connection whenever the status is not Available; the
            // Unknown allowance of the other kinds does not apply here.
            rememberedReady = ea.u_2.L(new ConnectionReadyCheck(connectionState, networkAvailable, 0));
            composer1.p0(rememberedReady);
        }
        p3_2 isConnectionReady = (p3_2) rememberedReady;
        composer1.t(false);
        composer1.c0(1794627426);
        Object rememberedShowError = composer1.E();
        if (rememberedShowError == empty) {
            // The warning state is derived from isConnectionReady and the view model through t.o_2
            // kind 12.
            rememberedShowError = ea.u_2.L(new t.o_2(isConnectionReady, 12, viewModel));
            composer1.p0(rememberedShowError);
        }
        p3_2 showConnectionError = (p3_2) rememberedShowError;
        composer1.t(false);

        g9.a_2.L("Should we show connection warning ==> " + showConnectionError.getValue(), "message");
        composer1.c0(1846445826);
        composer1.c0(1728248072);
        Object rememberedSheet = composer1.E();
        if (rememberedSheet == empty) {
            // One TopSheetState is kept across passes, and below only its dismissed field is
            // changed, depending on the warning state.
            rememberedSheet = new TopSheetState(45, 1);
            composer1.p0(rememberedSheet);
        }
        TopSheetState topSheetState = (TopSheetState) rememberedSheet;
        composer1.t(false);
        composer1.t(false);
        g9.a_2.L("Status value now changed to " + connectionState.getValue(), "message");
        Object status = connectionState.getValue();
        // The current status value is the key here, paired with a ConnectionStatusLogJob that
        // holds connectionState, isConnectionReady and showInternetError.
        m8.a_2.i(status, new ConnectionStatusLogJob(viewModel, connectionState, isConnectionReady, showInternetError, null), composer1);
        // lifecycleOwner is both the key and part of the t.z_2 kind 17 action, which also holds
        // the view model.
        m8.a_2.e(lifecycleOwner, new t.z_2(lifecycleOwner, 17, viewModel), composer1);
        g9.a_2.L("Should we have a focus ===> " + ((Boolean) isPlaybackIdle.getValue()).booleanValue(), "message");
        Boolean shouldFocus = ((Boolean) isPlaybackIdle.getValue()).booleanValue();
        composer1.c0(1794629635);
        Object rememberedFocusJob = composer1.E();
        if (rememberedFocusJob == empty) {
            // The focus job is created once with the focus requester and the idle state, while
            // shouldFocus is read fresh on each pass and used as its key.
            rememberedFocusJob = new FocusRequestJob(focusRequester, isPlaybackIdle, null);
            composer1.p0(rememberedFocusJob);
        }
        u9.e_2 focusJob = (u9.e_2) rememberedFocusJob;
        composer1.t(false);
        m8.a_2.i(shouldFocus, focusJob, composer1);
        composer1.c0(1794629897);
        // The bitwise | checks both viewModel and coroutineScope, and a change in either rebuilds
        // the StreamSelectionHolder used by the key handler below.
        boolean selectionChanged = composer1.f(viewModel) | composer1.f(coroutineScope);
        Object rememberedSelection = composer1.E();
        if (selectionChanged || rememberedSelection == empty) {
            rememberedSelection = new StreamSelectionHolder(viewModel, coroutineScope);
            composer1.p0(rememberedSelection);
        }
        StreamSelectionHolder selectionHolder = (StreamSelectionHolder) rememberedSelection;
        composer1.t(false);

        long tint = x0.q_2.b;
        s0.l_2 screenModifier = androidx.compose.ui.input.key.a_2.e(androidx.compose.foundation.b_2.a(androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.a_2.e(modifier,
                tint, o8.e_2.t_3), focusRequester), true, null, 2), new w3.e_2(4, selectionHolder));
        composer1.c0(733328855);
        j1.y_2 measurePolicy = w.o_2.c(ma.b_2.v, false, composer1);
        composer1.c0(-1323940314);
        int compositeKey = composer1.N;
        v1_2 localMap = composer1.o();
        l1.i_2.i.getClass();
        c.b_2 boxAlignment = l1.h_2.b;
        n0.b_2 content = androidx.compose.ui.layout.a_2.i(screenModifier);
        if (!(composer1.a instanceof g0.c_2)) {
            com.bumptech.glide.d_2.M();
            throw null;
        }
        composer1.f0();
        if (composer1.M) {
            composer1.n(boxAlignment);
        } else {
            composer1.r0();
        }
        ea.u_2.g0(composer1, measurePolicy, l1.h_2.e);
        ea.u_2.g0(composer1, localMap, l1.h_2.d);
        l1.g_2 setCompositeKey = l1.h_2.f;
        // The composite key is written when M is set or when the value returned by E() differs
        // from compositeKey.
        if (composer1.M || !g9.a_2.w(composer1.E(), compositeKey)) {
            androidx.activity.f_2.o(compositeKey, composer1, compositeKey, setCompositeKey);
        }
        content.K(new t2_2(composer1), composer1, 0);
        composer1.c0(2058660585);

        Object statusValue = connectionState.getValue();
        Object readyValue = isConnectionReady.getValue();
        Object errorValue = showInternetError.getValue();
        g9.a_2.L("Composing DashboardScreen with ==> " + statusValue + ", isConnected ==> " + readyValue
                + ", showInternetError ==> " + errorValue, "message");

        // The error path needs both the internet error flag set and the connection not ready; it
        // calls CodecHelper.goHome and composes neither the startup screen nor the channel
        // content.
        if ((Boolean) showInternetError.getValue() && !(Boolean) isConnectionReady.getValue()) {
            composer1.c0(619911367);
            composer1.t(false);
            CodecHelper.goHome(context);
        } else {
            // With an empty channel list, showStartup on AppServices chooses between
            // StartupScreen2 and the same goHome call; a non-empty list composes the channel
            // content through o8.e_2.d.
            if (((List) channels.getValue()).isEmpty()) {
                composer1.c0(619911452);
                j9.h_2 lazyInstance = ChannelLoader.lazyInstance;
                if (AppServices.getInstance().showStartup) {
                    int defaultValue = AppConstants.DEFAULT;
                    StartupScreenKt.StartupScreen2(null, viewModel, composer1, 64, 1);
                } else {
                    int defaultValue = AppConstants.DEFAULT;
                    CodecHelper.goHome(context);
                }
            } else {
                composer1.c0(619911837);
                o8.e_2.d(s0.i_2.c, viewModel, null, composer1, 70, 4);
            }
            composer1.t(false);
        }
        composer1.c0(1794631172);
        // While the warning state is true, the sheet stays undismissed and gets the cached icon,
        // streamScreenKey and a SetFlagAction kind 0 that sets showInternetError to true.
        if ((Boolean) showConnectionError.getValue()) {
            topSheetState.dismissed = false;
            // The warning icon is built once and cached
            b1.f_2 warningIcon = com.bumptech.glide.d_2.d;
            if (warningIcon == null) {
                b1.e_2 iconBuilder = new b1.e_2("Outlined.WarningAmber", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int defaultFill = b1.i0_2.a;
                x0.k0_2 fill = new x0.k0_2(tint);
                w1_2 path = new w1_2(1);
                path.g(12.0F, 5.99F);
                path.f(19.53F, 19.0F);
                path.f(4.47F, 19.0F);
                path.f(12.0F, 5.99F);
                path.g(12.0F, 2.0F);
                path.f(1.0F, 21.0F);
                path.e(22.0F);
                path.f(12.0F, 2.0F);
                b1.i_2 close = b1.i_2.c;
                List nodes = path.a;
                nodes.add(close);
                path.g(13.0F, 16.0F);
                path.e(-2.0F);
                nodes.add(new b1.y_2(2.0F));
                path.e(2.0F);
                nodes.add(new b1.y_2(-2.0F));
                nodes.add(close);
                path.g(13.0F, 10.0F);
                path.e(-2.0F);
                nodes.add(new b1.y_2(4.0F));
                path.e(2.0F);
                nodes.add(new b1.y_2(-4.0F));
                nodes.add(close);
                b1.e_2.c(iconBuilder, nodes, fill);
                warningIcon = com.bumptech.glide.d_2.d = iconBuilder.d();
            }
            composer1.c0(619912286);
            Object rememberedDismiss = composer1.E();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new SetFlagAction(showInternetError, 0);
                composer1.p0(rememberedDismiss);
            }
            u9.a_2 onAction = (u9.a_2) rememberedDismiss;
            composer1.t(false);
            g9.a_2.f(null, topSheetState, warningIcon, onAction, StreamScreenKeys.streamScreenKey, composer1, 27712, 1);
        } else {
            // When no warning is wanted, the sheet is dismissed, the internet error flag is
            // cleared and shouldPlayNext is set to true; these writes repeat on every pass through
            // this branch.
            topSheetState.dismissed = true;
            showInternetError.setValue(Boolean.FALSE);
            viewModel.shouldPlayNext.setValue(Boolean.TRUE);
        }

        t.a0_2.d(composer1, false, false, true, false);
        composer1.t(false);
        // When v() returns null no restart action is stored; otherwise its d field gets a t.e_2
        // holding the same modifier, view model and changed value.
        b2_2 endRestartGroup = composer1.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new t.e_2(modifier, viewModel, changed, 10);
        }
    }

    /**
     * The Padding is built on first use and reused afterwards, so a later change in
     * layoutDirection does not rebuild it.
     */
    public static final Padding rememberPadding(g0.i_2 composer) {
        g0.a0_2 composerImpl = (g0.a0_2) composer;
        composerImpl.c0(1388137524);
        c2.i_2 layoutDirection = (c2.i_2) composerImpl.l(g1_2.k);
        composerImpl.c0(1205038319);
        Object remembered = composerImpl.E();
        if (remembered == i8.j_2.A) {
            w.d0 warning = warningPadding;
            g9.a_2.L(layoutDirection, "layoutDirection");
            c2.i_2 ltr = c2.i_2.Ltr;
            // Start and end swap with direction: for Ltr the start comes from a() and the end from
            // b(), for any other direction the reverse, and both get 8 added. The other two values
            // are warningPadding's b and d fields, taken unchanged.
            float f1 = layoutDirection == ltr ? warning.a(layoutDirection) : warning.b(layoutDirection);
            float f2 = 8;
            float f3 = f1 + f2;
            float f4 = (layoutDirection == ltr ? warning.b(layoutDirection) : warning.a(layoutDirection)) + f2;
            float f5 = warning.d;
            float f6 = warning.b;
            remembered = new Padding(f3, f6, f4, f5);
            composerImpl.p0(remembered);
        }
        Padding padding = (Padding) remembered;
        composerImpl.t(false);
        composerImpl.t(false);
        return padding;
    }

}
