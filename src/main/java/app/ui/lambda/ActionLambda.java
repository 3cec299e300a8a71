/*
 * Bundles many small one-argument callbacks into one Func1 class. The kind field picks the
 * behaviour, and the three untyped fields hold whatever that behaviour captured, so their types
 * change from kind to kind. invoke is the only entry point: kinds 0, 2, 4 and 10 build a
 * disposable effect through createEffect, 8 and 9 go to handleStream, and 12 and any unlisted kind
 * go to handleFailure. Kinds 1, 3, 5, 6, 7 and 11 are handled inline. A caller must pair each kind
 * with captured values of the types that branch casts to, or the cast fails when invoke runs.
 */
package app.ui.lambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwner;

import animation.EffectDisposer;
import animation.SpringConfig;

import app.codec.ModifierUtils;
import app.codec.ModuleRegistry;
import app.codec.ReleaseOnCompletion;
import app.dashboard.DelegateAction;
import app.dashboard.PlayerViewModel;
import app.dashboard.RemoveFavoriteStream;
import app.lazylist.LazyItemState;

import caching.CacheStrategy;
import channels.BufferedQueue;
import channels.ChannelMarkers;
import checks.Checks;

import com.renlelin.livestb.R;
import com.renlelin.livestb.data.entities.Stream;

import contexts.ExecutionContext;
import core.NoResult;
import delivery.Delivery;
import errors.DeliveryException;
import function.Func0;
import function.Func1;
import function.Func2;
import gestures.ScrollConfig;
import graphics.LayerScope;
import graphics.Origin;
import input.KeyInput;
import keys.CacheKey;
import livedata.StateObserver;
import nav.BackStackEntry;
import nav.Destination;
import nav.RouteNavigator;
import options.RequestOptionsBase;
import pages.PageController;
import pages.ScrollToPageTask;
import paging.PageSource;
import runtime.EffectResult;
import runtime.EffectScope;
import runtime.IntStateHolder;
import runtime.IntValue;
import runtime.MutableValue;
import runtime.ValueState;
import scopes.Scopes;
import scroll.ScrollHandle;
import snapshot.SnapshotList;
import support.ArityLambda;
import tasks.Task;
import tasks.TaskScope;
import watchers.LifecycleWatcher;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ActionLambda extends ArityLambda implements Func1 {
    /**
     * Selects the branch in invoke, createEffect, handleStream and handleFailure; it is set once,
     * from the constructor's last argument.
     */
    public final int kind;

    /**
     * Captured values whose meaning depends on kind; in kind 11, for example, first, second and
     * third are the callbacks for three groups of key codes, and any of them may be null.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int that sets kind comes last, after the three captured values, which are stored as
     * first, second and third in the order given.
     */
    public ActionLambda(Object op, Object e1, Object e2, int hash) {
        super(1);
        this.kind = hash;
        this.first = op;
        this.second = e1;
        this.third = e2;
    }

    /**
     * Builds the result of a disposable effect for kinds 0, 2 and 4, and for any other kind that
     * reaches it (10 from invoke); each branch registers something and returns an object holding
     * the registered pieces.
     */
    public final EffectResult createEffect(EffectScope DisposableEffect) {
        switch (kind) {
            case 2:
                Checks.paramNotNull(DisposableEffect, "$this$DisposableEffect");
                // The observer writes into the MutableValue in third; the same observer instance
                // goes to the disposer, so it refers to the exact object that was registered on
                // the live data.
                StateObserver observer = new StateObserver(0, (MutableValue) this.third);
                androidx.lifecycle.b0_2 liveData = (androidx.lifecycle.b0_2) this.first;
                liveData.e((LifecycleOwner) this.second, observer);

                return new EffectDisposer((Object) liveData, (int) 4, (Object) observer);

            case 4:
                Checks.paramNotNull(DisposableEffect, "$this$DisposableEffect");
                MutableValue navControllerJustRewound = (MutableValue) this.first;
                // The flag is consumed here: every entry in the current back queue is marked
                // complete, then the flag is cleared, so later runs of this effect skip the loop
                // until the flag is set again.
                if ((boolean) navControllerJustRewound.getValue()) {
                    List<BackStackEntry> backQueue = (List<BackStackEntry>) ((ValueState) this.second).getValue();
                    RouteNavigator composeNavigator = (androidx.navigation.compose.e_2) this.third;

                    Iterator<BackStackEntry> navBackStackEntryIterator = backQueue.iterator();
                    while (navBackStackEntryIterator.hasNext()) {
                        BackStackEntry entry = navBackStackEntryIterator.next();
                        // Calling getClass on a null navigator throws NullPointerException, so
                        // this acts as a null check before the loop body uses it.
                        composeNavigator.getClass();
                        Checks.paramNotNull(entry, "entry");

                        composeNavigator.state().markComplete(entry);
                    }
                    navControllerJustRewound.setValue(false);
                }
                return new EffectDisposer((ValueState) this.second, (int) 8, (androidx.navigation.compose.e_2) this.third);

            case 0:
                Checks.paramNotNull(DisposableEffect, "$this$DisposableEffect");
                // Returns a DisposeCallback of kind 0; its dispose removes the key in second from
                // the list in first and from the targetSizes map of the scope in third, undoing
                // what ContentLambda kind 0 records.
                return new DisposeCallback((SnapshotList) this.first, this.second, (TransitionScope) this.third, 0);

            default:
                // Reached for kind 10 from invoke: first is the lifecycle owner, second a string
                // and third the view model. The watcher is added to the owner's lifecycle, and the
                // same owner and watcher are handed to the disposer.
                Checks.paramNotNull(DisposableEffect, "$this$DisposableEffect");

                String str = (String) this.second;
                PlayerViewModel movieViewModel = (PlayerViewModel) this.third;
                LifecycleWatcher lifecycleObserver = new LifecycleWatcher(str, (int) 1, movieViewModel);
                ((LifecycleOwner) this.first).getLifecycle().addObserver(lifecycleObserver);
                return new EffectDisposer((Object) this.first, (int) 9, (Object) lifecycleObserver);
        }
    }

    /**
     * Handles a stream passed from invoke for kinds 8 and 9. Kind 8 forwards the stream to an
     * optional callback; every other kind plays a short sound and then launches a
     * RemoveFavoriteStream task.
     */
    public final void handleStream(Stream favoriteStream) {
        switch (this.kind) {
            case 8:
                Checks.paramNotNull(favoriteStream, "removingStream");
                // A null callback in first makes kind 8 a no-op, so second and third are never
                // read.
                Func1 fromUserFun = (Func1) this.first;
                if (fromUserFun != null) {
                    IntStateHolder showFilterModel = (IntStateHolder) (IntValue) this.second;
                    // The index is read before the callback runs so the check below can tell
                    // whether the callback moved it; if it is 3 before and still 3 after, third
                    // receives (3, TRUE).
                    int index = showFilterModel.current();
                    fromUserFun.invoke(favoriteStream);
                    // The index did not move, so report it again explicitly.
                    if (showFilterModel.current() == index) {
                        ((Func2) this.third).invoke(showFilterModel.current(), Boolean.TRUE);
                    }
                }
                return;
            default:
                Checks.paramNotNull(favoriteStream, "it");
                Checks.paramNotNull((String) this.first, "tag");
                Context context = (Context) this.second;
                Checks.paramNotNull(context, "context");
                // The player is created from a raw resource at volume 0.2 on both channels, and
                // its completion listener is given the same player. If start throws, the error is
                // logged, the player is released at once, and execution carries on to the removal
                // below.
                MediaPlayer mediaPlayer;
				(mediaPlayer = MediaPlayer.create((Context) context, (int) R.raw.favorire2)).setVolume(0.2f, 0.2f);
				mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) new ReleaseOnCompletion(mediaPlayer, 0));
				try {
					mediaPlayer.start();
				} catch (Exception e) {
					Log.e((String) "FeedbackUtil", (String) "Releasing media player on removeFavorite", (Throwable) e);
					mediaPlayer.release();
				}
                // The removal runs whether or not the sound played: a RemoveFavoriteStream task
                // for this stream is passed to d_2.R together with the view model's scope.
                PlayerViewModel viewModel = (PlayerViewModel) this.third;
                viewModel.getClass();
                Checks.notNull(viewModel.tag);
                Checks.paramNotNull("Removing " + (Object) favoriteStream.getId() + " from favorite", "message");
                com.bumptech.glide.d_2.R(Scopes.viewModelScope(viewModel), null, 0, new RemoveFavoriteStream(viewModel, (Stream) favoriteStream, null), 3);
        }
    }

    /**
     * Called from invoke for kind 12 and for any kind not listed there. For kind 12, nothing
     * happens when second is the channel sentinel.
     */
    public final void handleFailure(Throwable throwable) {
        switch (this.kind) {
            case 12:
                if (this.second != ChannelMarkers.SENTINEL) {
                    Func1 function1 = ((BufferedQueue) this.first).undeliveredHandler;
                    androidx.activity.f_2.w(this.third);
                    throw null;
                }
                return;

            default:
                // For other kinds, first is passed with the element in second to
                // Delivery.callUndelivered. Only a non-null DeliveryException is passed on,
                // together with the ExecutionContext in third; a null result ends the call with
                // nothing else done.
                Object finalThrowable = this.second;
                DeliveryException lastExpression = Delivery.callUndelivered(
                        (Func1) this.first,
                        finalThrowable,
                        null
                );
                if (lastExpression != null) {
                    com.bumptech.glide.c_2.D((ExecutionContext) this.third, lastExpression);
                    return;
                }
        }
    }

    /**
     * Dispatches on kind. Kinds that only do work return NoResult.INSTANCE; the effect kinds
     * return their EffectResult; 3, 6, 7 and 11 return a value the caller uses.
     */
    @Override
    public final Object invoke(Object event) {
        NoResult unit = NoResult.INSTANCE;
        switch (this.kind) {
            case 0:
                return createEffect((EffectScope) event);
            case 1:
                // Copies three animated states into the layer: alpha from first, one value from
                // second used for both scale axes, and the packed transform origin from third. The
                // states are read on every call, so the layer takes their values at that moment.
                LayerScope layer = (LayerScope) event;
                Checks.paramNotNull(layer, "$this$graphicsLayer");
                ValueState valueState = (ValueState) this.first;
                SpringConfig spring = VisibilityDefaults.defaultSpring;
                layer.alpha = ((Number) valueState.getValue()).floatValue();

                layer.scaleX = ((Number) ((ValueState) this.second).getValue()).floatValue();
                layer.scaleY = ((Number) ((ValueState) this.second).getValue()).floatValue();
                layer.transformOrigin = ((Origin) ((ValueState) this.third).getValue()).packedValue;
                return unit;

            case 2:
                return createEffect((EffectScope) event);
            case 3: {
                // Maps a back stack entry through the navigator in first. A null destination or a
                // null navigate result gives null, the same destination gives back the original
                // entry, and a different destination gives a new entry with arguments merged from
                // the old one.
                BackStackEntry backStackEntry = (BackStackEntry) event;
                Checks.paramNotNull(backStackEntry, "backStackEntry");
                BackStackEntry result = null;
                Destination destination = backStackEntry.destination;
                // The declared type is already Destination, so this test is false only for null
                // and simply folds the null check into the type test.
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination != null) {
                    RouteNavigator navigator = (RouteNavigator) this.first;
                    backStackEntry.arguments();
                    androidx.activity.f_2.w(this.third);
                    Destination navigated = navigator.navigate(destination);
                    if (navigated != null) {
                        result = Checks.areEqual(navigated, destination)
                                ? backStackEntry
                                : navigator.state().createEntry(navigated, navigated.mergeArguments(backStackEntry.arguments()));
                    }
                }
                return result;
            }
            case 4:
                return createEffect((EffectScope) event);
            case 5:
                // Applies one step of a scroll animation. The request is flipped into the scroll
                // direction, consumed, and the consumed amount is flipped back before the
                // comparison. With forward false and f = 10, the consumer sees -10; if it consumes
                // -4, copySign is 4, and since 4 < 10 the task in third is cancelled with a
                // message ending (4.0 < 10.0). scrollValue is NaN only when f is; copySign is then
                // 0, but any comparison with NaN is false, so nothing is cancelled.
                float f = ((Number) event).floatValue();
                boolean bl = ((ScrollConfig) this.first).forward;
                float scalarInRange = bl ? 1.0f : -1.0f;
                float scrollValue = scalarInRange * f;
                ScrollHandle decayAnimationSpec = (ScrollHandle) this.second;
                float copySign = Float.isNaN(scrollValue) ? 0.0f : ((Number) decayAnimationSpec.scrollable.consumer.consume(Float.valueOf(scrollValue))).floatValue();
                copySign *= scalarInRange;
                // Less was consumed than requested: stop the animation.
                if (Math.abs((float) copySign) < Math.abs((float) f)) {
                    Task continuation = (Task) this.third;
                    StringBuilder stringBuilder = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    String doubleValue = String.valueOf(copySign);
                    stringBuilder.append(doubleValue);
                    stringBuilder.append(" < ");
                    doubleValue = String.valueOf(f);
                    stringBuilder.append(doubleValue);
                    stringBuilder.append(')');
                    CancellationException cancellationException = new CancellationException(stringBuilder.toString());
                    cancellationException.initCause(null);
                    continuation.cancel((CancellationException) cancellationException);
                }
                return unit;
            case 6: {
                // Valid indexes run from 0 to pageCount - 1; with 5 pages, index 5 or -1 throws
                // IllegalArgumentException with a message naming the index and the bounds. A valid
                // index passes a ScrollToPageTask for the controller in third, with the scope in
                // second, to d_2.R and returns TRUE.
                int index = ((Number) event).intValue();
                int inRange = index < 0 || index >= ((PageSource) (LazyItemState) this.first).pageCount() ? 0 : 1;
                LazyItemState itemState = (LazyItemState) this.first;
                if (inRange == 0) {
                    String message = androidx.activity.f_2.l("Can't scroll to index ", index,
                            ", it is out of bounds [0, ").append(((PageSource) itemState).pageCount()).append(')').toString()
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                TaskScope scope = (TaskScope) this.second;
                PageController controller = (PageController) this.third;
                com.bumptech.glide.d_2.R(scope, null, 0, new ScrollToPageTask(controller, index, null), 3);
                return Boolean.TRUE;
            }
            case 7: {
                // Adds a second Drawable request to the incoming one. It is built from the
                // manager's context and its s field, loads the file at the local path
                // ModuleRegistry gives for the stream's poster URI, uses DEFAULT_STRATEGY, and
                // takes the CacheKey in third as its signature before j is called with 96, 96. It
                // then goes into the incoming request through B, and the same signature is also
                // set on the result.
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) event;
                Stream keyStream = (Stream) this.second;
                Checks.paramNotNull(request, "it");
                com.bumptech.glide.o_2 manager = (com.bumptech.glide.o_2) this.first;
                Context managerContext = manager.t;
                com.bumptech.glide.b_2 glide = manager.s;
                com.bumptech.glide.m_2 thumbnail = new com.bumptech.glide.m_2(glide, manager, Drawable.class, managerContext);
                String posterPath = ModuleRegistry.INSTANCE.localPath(keyStream.getPosterUri());
                RequestOptionsBase thumbnailOptions = (com.bumptech.glide.m_2) thumbnail.z(new File(posterPath)).d(CacheStrategy.DEFAULT_STRATEGY);
                CacheKey signature = (CacheKey) this.third;
                RequestOptionsBase signed = request.B((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) thumbnailOptions.signature(signature)).j(96, 96)).signature(signature);
                return (com.bumptech.glide.m_2) signed;
            }
            case 9:
                handleStream((Stream) event);
                return unit;
            case 8:
                handleStream((Stream) event);
                return unit;
            case 10:
                return createEffect((EffectScope) event);
            case 12:
                handleFailure((Throwable) event);
                return unit;
            case 11:
                KeyEvent keyEvent;
                Checks.paramNotNull(keyEvent = ((KeyInput) event).nativeEvent, "it");
                // Only key codes listed in ModifierUtils.ids are considered; any other code
                // returns false, marking the event as not handled.
                if (ModifierUtils.ids.contains((int) keyEvent.getKeyCode())) {
                    // Pick the action for the key; it runs when the key is released.
                    DelegateAction state;
                    switch (keyEvent.getKeyCode()) {
                        case 23:
                        case 66:
                        case 160:
                            Func0 onContentClick;
                            // A missing callback for the matched group returns false, so the key
                            // is reported as unhandled rather than consumed with no effect.
                            if ((onContentClick = (Func0) this.third) == null) {
                                return false;
                            }
                            state = new DelegateAction(3, onContentClick);
                            break;
                        case 22:
                        case 283:
                            Func0 onControlInteraction;
                            if ((onControlInteraction = (Func0) this.second) == null) {
                                return false;
                            }
                            state = new DelegateAction(2, onControlInteraction);
                            break;
                        case 21:
                        case 282:
                            Func0 onRewindClick;
                            if ((onRewindClick = (Func0) this.first) == null) {
                                return false;
                            }
                            state = new DelegateAction(1, onRewindClick);
                            break;
                        default:
                            return false;
                    }
                    // A handled code returns true for both key down and key up, but only action 1
                    // (KeyEvent.ACTION_UP) runs the action, so one press fires it once.
                    if (keyEvent.getAction() == 1) {
                        state.perform();
                    }
                    return true;
                }
                return false;
            default:
                handleFailure((Throwable) event);
                return unit;
        }
    }
}
