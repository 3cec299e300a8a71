/*
 * One Function1 object whose behaviour is chosen by the integer kind fixed at construction, with
 * owner and payload holding the two captured values that each kind casts to its own types. invoke
 * switches on kind and either handles the argument inline or hands it to createDisposableEffect,
 * placeLayout, executeOnDb or handleError. Each helper switches on the same kind again, so a kind
 * sent to a helper without a matching case there runs that helper's default branch. Side-effect
 * branches return Unit.INSTANCE, while others return a disposable handle, a typeface result, a
 * view, Boolean.FALSE or null. Any kind invoke does not list, including 0 and 2, lands in its
 * IOException branch.
 */
package app.lambdas;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s0_2;

import app.dashboard.PlayerViewModel;
import app.navigation.Screen;
import app.player.LongPressShowControlsEffect;
import app.player.PlaybackControls;
import app.ui.components.StateContentLambda;
import app.ui.lambda.DisposeCallback;
import app.ui.lambda.ViewModelContentLambda;
import app.ui.screens.ScreenContents;

import g0.c1_2;
import g0.p3_2;
import g0.t0_2;
import g0.u0_2;

import java.io.IOException;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s.x0_2;

public final class CompositeLambda extends Lambda implements Function1 {
    /**
     * Read twice for helper kinds: once in invoke to pick the helper, and once inside the helper
     * to pick its branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Argument order is (owner, kind, payload), unlike the field order, so callers put the int in
     * the middle. A wrong owner or payload type for the chosen kind only shows up as a
     * ClassCastException when invoke runs.
     */
    public CompositeLambda(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Reached for kinds 1, 11 and 17. Kind 17 has no case of its own and takes the default, which
     * needs owner to be a LifecycleOwner and payload a PlayerViewModel.
     */
    public final t0_2 createDisposableEffect(u0_2 effectScope) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                x.v_2 holder = (x.v_2) this.owner;
                // The payload is removed from the holder's c collection as soon as the effect
                // starts, and the same holder and key go into the returned x0_2 under tag 3.
                holder.c.remove(this.payload);
                Object key = this.payload;
                return new x0_2(holder, 3, key);
            case 11:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                androidx.navigation.compose.i_2 navigator = (androidx.navigation.compose.i_2) this.owner;
                h3.h_2 entry = (h3.h_2) this.payload;
                return new x0_2(navigator, 6, entry);
            default:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                PlayerViewModel playerViewModel = (PlayerViewModel) this.payload;
                // The observer is added to the lifecycle before returning, and the very same
                // observer instance goes into DisposeCallback along with the lifecycle owner.
                h3.j_2 observer = new h3.j_2(2, playerViewModel);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeCallback(playerViewModel, lifecycleOwner, observer, 2);
        }
    }

    /**
     * Kind 12 needs owner to be a String and payload an Object[], both passed straight to z, and
     * it returns null as its only result. Kind 13 takes the default branch, and both branches
     * null-check db first.
     */
    public final Object executeOnDb(q3.b_2 database) {
        switch (this.kind) {
            case 12:
                Intrinsics.checkNotNullParameter(database, "db");
                database.z((String) this.owner, (Object[]) this.payload);
                return null;
            default:
                Intrinsics.checkNotNullParameter(database, "db");
                m3.a_2 source = (m3.a_2) this.owner;
                source.getClass();
                database.C(null);
                source.getClass();
                // Always ends in a NullPointerException.
                throw null;
        }
    }

    /**
     * Used by kinds 3, 4, 5 and 16, the last through the default branch. Kinds 3 and 16 place
     * owner at offset 0, 0 with a float taken from payload, while kinds 4 and 5 pass the placement
     * receiver and a field of payload to f.
     */
    public final void placeLayout(j1.i0_2 placement) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(placement, "$this$layout");
                j1.i0_2.b((j1.j0_2) this.owner, 0, 0, ((s0.n_2) this.payload).F);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(placement, "$this$layout");
                j1.i0_2.f(placement, (j1.j0_2) this.owner, ((x0.l_2) this.payload).F);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(placement, "$this$layout");
                j1.i0_2.f(placement, (j1.j0_2) this.owner, ((x0.j0_2) this.payload).V);
                return;
            default:
                Intrinsics.checkNotNullParameter(placement, "$this$layout");
                // getValue() is read each time placement runs, so a later change in payload's
                // value reaches the next layout pass without rebuilding this lambda.
                j1.i0_2.b((j1.j0_2) this.owner, 0, 0, ((Number) ((p3_2) this.payload).getValue()).floatValue());
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                return createDisposableEffect((u0_2) obj);
            case 3:
                placeLayout((j1.i0_2) obj);
                return Unit.INSTANCE;
            case 4:
                placeLayout((j1.i0_2) obj);
                return Unit.INSTANCE;
            case 5:
                placeLayout((j1.i0_2) obj);
                return Unit.INSTANCE;
            case 6: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                // getActionMasked() == 0 is MotionEvent.ACTION_DOWN. On a down event the handler's
                // answer is stored in touchState.b: 2 when it returns true and 3 when false. For
                // every other action the handler still runs, but its answer is dropped. A missing
                // handler throws UninitializedPropertyAccessException in both paths.
                if (motionEvent.getActionMasked() == 0) {
                    h1.u_2 touchState = (h1.u_2) this.owner;
                    Function1 onTouchEvent = ((h1.v_2) this.payload).c;
                    if (onTouchEvent != null) {
                        touchState.b = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                    throw null;
                }
                Function1 onTouchEvent2 = ((h1.v_2) this.payload).c;
                if (onTouchEvent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                    throw null;
                }
                onTouchEvent2.invoke(motionEvent);
                return Unit.INSTANCE;
            }
            // Loads the typeface synchronously and never calls the onAsyncCompletion argument; it
            // only null-checks it. The getClass() calls and parameter checks on the resolver's
            // fields only fail fast on null, and no other work is done with asyncAdapter.
            case 7: {
                Intrinsics.checkNotNullParameter((Function1) obj, "onAsyncCompletion");
                v1.g_2 resolver = (v1.g_2) this.owner;
                v1.j_2 asyncAdapter = resolver.d;
                v1.t_2 request = (v1.t_2) this.payload;
                ma.b_2 fontLoader = resolver.a;
                r.t_2 createDefaultTypeface = resolver.f;
                asyncAdapter.getClass();
                Intrinsics.checkNotNullParameter(request, "typefaceRequest");
                Intrinsics.checkNotNullParameter(fontLoader, "platformFontLoader");
                Intrinsics.checkNotNullParameter(createDefaultTypeface, "createDefaultTypeface");
                m4.f_2 platformAdapter = resolver.e;
                ma.b_2 fontLoader2 = resolver.a;
                r.t_2 createDefaultTypeface2 = resolver.f;
                platformAdapter.getClass();
                Intrinsics.checkNotNullParameter(fontLoader2, "platformFontLoader");
                Intrinsics.checkNotNullParameter(createDefaultTypeface2, "createDefaultTypeface");
                v1.f_2 fontFamily = request.a;
                // A null family or a v1.c_2 family is built with a null name, and a v1.n_2 family
                // is built with its own c; both results are flagged true. Any other family type
                // ends in IllegalStateException. For example, a v1.n_2 request with weight w and
                // style 1 yields ma.b_2.p(namedFamily.c, w, 1).
                if ((fontFamily == null ? true : fontFamily instanceof v1.c_2)) {
                    ((ma.b_2) (v1.r_2) platformAdapter.t).getClass();
                    v1.m_2 fontWeight = request.b;
                    int style = request.c;
                    Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
                    return new v1.u_2(ma.b_2.p(null, fontWeight, style), true);
                } else if (fontFamily instanceof v1.n_2) {
                    v1.r_2 typefaceLoader = (v1.r_2) platformAdapter.t;
                    v1.n_2 namedFamily = (v1.n_2) fontFamily;
                    v1.m_2 fontWeight2 = request.b;
                    int style2 = request.c;
                    ((ma.b_2) typefaceLoader).getClass();
                    Intrinsics.checkNotNullParameter(namedFamily, "name");
                    Intrinsics.checkNotNullParameter(fontWeight2, "fontWeight");
                    return new v1.u_2(ma.b_2.p(namedFamily.c, fontWeight2, style2), true);
                }
                throw new IllegalStateException("Could not load font");
            }
            case 8: {
                v1.v_2 finalResult = (v1.v_2) obj;
                Intrinsics.checkNotNullParameter(finalResult, "finalResult");
                m4.e_2 cache = (m4.e_2) this.owner;
                ma.b_2 lock = (ma.b_2) cache.t;
                v1.t_2 request = (v1.t_2) this.payload;
                // The t flag is tested and cache.u updated while holding cache.t. The choice
                // between b with request and result, or c with request only, therefore cannot
                // interleave with other blocks synchronized on that same object.
                synchronized (lock) {
                    if (((v1.u_2) finalResult).t) {
                        ((u1.a_2) cache.u).b(request, finalResult);
                    } else {
                        ((u1.a_2) cache.u).c(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                s0.l_2 current = (s0.l_2) obj;
                Intrinsics.checkNotNullParameter(current, "it");
                ((androidx.compose.ui.node.a_2) this.owner).Y(current.c((s0.l_2) this.payload));
                return Unit.INSTANCE;
            }
            case 10: {
                h3.e0 options = (h3.e0) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                s0_2 configureAnimations = s0_2.E;
                // Animation values come from a fresh h3.c_2 filled by s0_2.E, and g and h are
                // reset to -1 on each call.
                h3.c_2 animations = new h3.c_2();
                configureAnimations.d(animations);
                h3.c0_2 builder = options.a;
                builder.e = animations.a;
                builder.f = animations.b;
                builder.g = -1;
                builder.h = -1;
                h3.v_2 destination = (h3.v_2) this.owner;
                // Pop-up options are only touched when owner is an h3.x_2. Each hierarchy entry is
                // compared with the t of controller.e(), which is read again for every entry, and
                // the loop stops at the first match.
                if (destination instanceof h3.x_2) {
                    int destinationField = h3.v_2.A;
                    Intrinsics.checkNotNullParameter(destination, "<this>");
                    ca.g_2 hierarchy = ca.j_2.x0(destination, s0_2.G);
                    h3.o_2 controller = (h3.o_2) this.payload;
                    Iterator it = hierarchy.iterator();
                    // Stays true only if no hierarchy entry matches the current destination's field t.
                    boolean popUp = true;
                    while (it.hasNext()) {
                        h3.v_2 ancestor = (h3.v_2) it.next();
                        h3.v_2 currentDestination = controller.e();
                        if (Intrinsics.areEqual(ancestor, currentDestination != null ? currentDestination.t : null)) {
                            popUp = false;
                            break;
                        }
                    }
                    if (popUp) {
                        int graphField = h3.x_2.F;
                        h3.x_2 graph = controller.c;
                        // Reaching this without a graph set on the controller throws, so the graph
                        // has to be set before these options are built.
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int startId = q2.a_2.e(graph).y;
                        s0_2 configurePopUp = s0_2.F;
                        options.d = startId;
                        // f is cleared first and then overwritten from the h3.j0_2 that s0_2.F
                        // fills, so only that configuration decides f and g.
                        options.f = false;
                        h3.j0_2 popUpOptions = new h3.j0_2();
                        configurePopUp.d(popUpOptions);
                        options.f = popUpOptions.a;
                        options.g = popUpOptions.b;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11:
                return createDisposableEffect((u0_2) obj);
            case 12:
                return executeOnDb((q3.b_2) obj);
            case 13:
                return executeOnDb((q3.b_2) obj);
            case 14:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            // The long argument is unboxed and ignored. Worked case: with state.d at 3.5, the
            // callback gets 3.5 and state.d becomes 0. Because the reset happens before the
            // callback runs, any amount added to d during the callback stays for the next call.
            case 15: {
                ((Number) obj).longValue();
                w3.l_2 state = (w3.l_2) this.owner;
                float pending = state.d;
                state.d = 0.0f;
                ((Function1) this.payload).invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 16:
                placeLayout((j1.i0_2) obj);
                return Unit.INSTANCE;
            case 17:
                return createDisposableEffect((u0_2) obj);
            case 18: {
                h3.y_2 navBuilder = (h3.y_2) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$NavHost");
                // Five routes are registered in this order. Dashboard gets owner as its
                // PlayerViewModel and Loading gets payload as its state, each wrapped through
                // c_2.q with its own fixed key.
                v9.h_2.L(navBuilder, Screen.NotInitialized.getRoute(), ScreenContents.notInitialized);
                v9.h_2.L(navBuilder, Screen.Blank.getRoute(), ScreenContents.blank);
                v9.h_2.L(navBuilder, Screen.Dashboard.getRoute(), com.bumptech.glide.c_2.q(-1307454435, new ViewModelContentLambda(3, (PlayerViewModel) this.owner), true));
                v9.h_2.L(navBuilder, Screen.NoInternet.getRoute(), ScreenContents.noInternet);
                v9.h_2.L(navBuilder, Screen.Loading.getRoute(), com.bumptech.glide.c_2.q(-1971446753, new StateContentLambda((p3_2) this.payload, 1), true));
                return Unit.INSTANCE;
            }
            case 19: {
                KeyEvent keyEvent = ((f1.b_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                ea.t_2 coroutineScope = (ea.t_2) this.owner;
                // A new LongPressShowControlsEffect is launched in owner's scope for every key
                // event, and false is returned without waiting for it.
                com.bumptech.glide.d_2.R(coroutineScope, null, 0, new LongPressShowControlsEffect(keyEvent, (PlaybackControls) this.payload, null), 3);
                return Boolean.FALSE;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // owner must be a Context for the view and payload the player. The controller
                // view's b is called only when one exists. Then the built-in controller is turned
                // off, resize mode is set to 0 and the view is sized MATCH_PARENT (-1) both ways
                // before it is returned.
                z7.n_2 playerView = new z7.n_2((Context) this.owner);
                d6.s_2 player = (d6.s_2) this.payload;
                z7.l_2 controllerView = playerView.B;
                if (controllerView != null) {
                    controllerView.b();
                }
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setPlayer(player);
                playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return playerView;
            }
            case 21:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            // Reached by kind 23 and by any kind invoke does not list, such as 0 or 2. The
            // exception is only null-checked. h() on payload runs while holding owner's monitor,
            // so it cannot overlap other code synchronized on that owner.
            default: {
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                oa.i_2 lockOwner = (oa.i_2) this.owner;
                c1_2 target = (c1_2) this.payload;
                synchronized (lockOwner) {
                    target.h();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reached for kinds 14, 21 and 22, and the throwable itself is never read, so every error
     * leads to the same cleanup step for a given kind. Kind 22 and unlisted kinds share the
     * default.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 14:
                ((w3.a_2) this.owner).a.k((w3.b_2) this.payload);
                return;
            // Kind 21 expects payload to be a Runnable and removes it from owner's u via
            // removeCallbacks.
            case 21:
                ((fa.c_2) this.owner).u.removeCallbacks((Runnable) this.payload);
                return;
            case 22:
            default:
                ((la.d_2) this.owner).d(this.payload);
                return;
        }
    }
}
