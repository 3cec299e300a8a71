/*
 * Key listener that moves the work for each key event into a coroutine. invoke unwraps the
 * platform KeyEvent from its wrapper. It builds a KeyEventFocusHandler from the event and all the
 * captured navigation state, then passes it to d_2.R with the captured scope. It returns at once
 * without waiting for that work.
 */
package app.navigation;

import android.view.KeyEvent;

import g0.i1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventHandler extends Lambda implements Function1 {
    public final String $tag;
    public final CoroutineScope $scope;
    public final NavigatorState $viewModel;
    public final i1_2 $focusState;
    public final List $channels;
    public final y3.n0_2 $callback;
    public final List $keys;

    public KeyEventHandler(String $tag, CoroutineScope $scope, NavigatorState $viewModel, i1_2 $focusState,
            List $channels, y3.n0_2 $callback, List $keys) {
        super(1);
        this.$tag = $tag;
        this.$scope = $scope;
        this.$viewModel = $viewModel;
        this.$focusState = $focusState;
        this.$channels = $channels;
        this.$callback = $callback;
        this.$keys = $keys;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be an f1.b_2; field a holds the native Android KeyEvent.
        KeyEvent keyEvent = ((f1.b_2) object).a;
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        String description = "KeyEvent(nativeKeyEvent=" + keyEvent + ")";
        String message = "Get key " + description;
        Intrinsics.checkNotNullParameter($tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // The final null fills the continuation slot; each event gets its own handler built from
        // shared references to the lists and state.
        KeyEventFocusHandler handler = new KeyEventFocusHandler($viewModel, keyEvent, $focusState, $tag, $channels, $callback, $keys, null);
        // Nothing here waits for the handler, so its result cannot change the return value below.
        com.bumptech.glide.d_2.R($scope, null, 0, handler, 3);
        // Returns FALSE for every event, whatever the launched handler later does with it.
        return Boolean.FALSE;
    }
}
