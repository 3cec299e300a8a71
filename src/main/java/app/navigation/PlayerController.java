/*
 * Runs one of two callbacks picked by the variant set in its constructor, and the same final
 * fields hold different roles in each. Variant 0 takes a key event for a stream list while the
 * navigator is visible. It calls restartTimers and wraps the focus index from the first item to
 * the last or back, launching SelectedItemRunner or FirstItemRunner on the scope. It then reports
 * the focus index when the key flag is set and stores the current stream as selected. Variant 1 is
 * an effect body: it builds and starts a new player for the controller's stream, registers
 * listeners and installs the controller in the view model. It then launches StallWatchLauncher and
 * returns a PlayerDisposableEffect that holds what it registered.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwner;

import com.renlelin.livestb.data.entities.Stream;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;

import app.dashboard.PlayerViewModel;
import app.player.PlayerAnalyticsListener;
import app.player.PlayerDisposableEffect;
import app.player.PlayerEventListener;
import app.player.PlayerStateHolder;
import app.player.StallWatchLauncher;
import app.player.VideoPlayerController;
import app.player.VideoPlayerListener;

import d6.h2_2;
import d6.r1_2;
import d6.w1_2;

import g0.c3_2;
import g0.i1_2;
import g0.j1_2;
import g0.k1_2;
import g0.p3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Which constructor was used decides what every $-prefixed field means. Any new field must be
 * given a meaning in both constructors and read the right way in both arms of d.
 */
public final class PlayerController extends v9.i_2 implements u9.c_2 {
    public final int variant;
    public final Object $owner;
    public final String $tag;
    public final Object $target;
    public final Object $source;
    public final ea.t_2 $scope;
    public final Object $extra;
    public final j9.a_2 $callback;
    public final Object $payload;
    public final k1_2 $flag;
    public final k1_2 $selection;
    public final Object $state;

    /**
     * Key-handling variant 0. Here flag is the key-pressed state, owner the navigator, target the
     * focus index, source the stream list, callback the focus-change callback, selection the
     * selected-stream state, payload this row's stream, state the list state and extra the channel
     * list.
     */
    public PlayerController(k1_2 keyPressed, NavigatorState navigator, i1_2 focusIndex, String tag, List streams, ea.t_2 scope, u9.e_2 onFocusChange, k1_2 selectedStream, Stream stream, y3.n0_2 listState, List channels) {
        super(1);
        variant = 0;
        $flag = keyPressed;
        $owner = navigator;
        $target = focusIndex;
        $tag = tag;
        $source = streams;
        $scope = scope;
        $callback = onFocusChange;
        $selection = selectedStream;
        $payload = stream;
        $state = listState;
        $extra = channels;
    }

    /**
     * Player variant 1. The tag is always "VideoPlayer". Here owner is the controller, target the
     * view model, source the lifecycle owner, extra the state holder, callback onEvent, payload
     * onRelease, flag the ready state, selection the lifecycle state and state the stall state.
     */
    public PlayerController(VideoPlayerController controller, PlayerViewModel playerView, LifecycleOwner lifecycleOwner, ea.t_2 scope, PlayerStateHolder stateHolder, u9.c_2 onEvent, u9.a_2 onRelease, k1_2 readyState, k1_2 lifecycleState, j1_2 stallState) {
        super(1);
        variant = 1;
        $owner = controller;
        $tag = "VideoPlayer";
        $target = playerView;
        $source = lifecycleOwner;
        $scope = scope;
        $extra = stateHolder;
        $callback = onEvent;
        $payload = onRelease;
        $flag = readyState;
        $selection = lifecycleState;
        $state = stallState;
    }

    @Override
    public final Object d(Object arg) {
        ea.t_2 scope = $scope;
        int variant = this.variant;
        j9.a_2 callback = $callback;
        k1_2 selection = $selection;
        Object payload = $payload;
        Object target = $target;
        Object source = $source;
        String tag = $tag;
        Object state = $state;
        Object extra = $extra;
        Object owner = $owner;
        k1_2 flag = $flag;
        switch (variant) {
            case 0:
                {
                    KeyEvent keyEvent = ((f1.b_2) arg).a;
                    g9.a_2.L(keyEvent, "it");
                    // The flag is overwritten on every event and is true only when a_2.c(keyEvent)
                    // is 1. The pressed check further down reads this same state.
                    flag.setValue(androidx.compose.ui.input.key.a_2.c(keyEvent) == 1);
                    NavigatorState navigator = (NavigatorState) owner;
                    // When the navigator is not visible, nothing below runs, the selection is left
                    // as it was, and the method still returns FALSE.
                    if (navigator.getVisible()) {
                        navigator.restartTimers();
                        long key = androidx.compose.ui.input.key.a_2.b(keyEvent);
                        p3_2 pressed = flag;
                        c3_2 focusIndex;
                        u9.e_2 block;
                        // Wrap focus around the ends of the list
                        if (f1.a_2.a(key, f1.a_2.b) && (focusIndex = (c3_2) (i1_2) target).g() == 0
                                && (androidx.compose.ui.input.key.a_2.c(keyEvent) == 2 ? 1 : 0) != 0) {
                            // This branch is reached only for key f1.a_2.b with the focus index at
                            // 0 and an event type of 2. The new index is d_2.L(streams), the same
                            // value the message prints.
                            List streams = (List) source;
                            String message = "This should change index from 0 to " + com.bumptech.glide.d_2.L(streams);
                            g9.a_2.L(tag, "tag");
                            g9.a_2.L(message, "message");
                            focusIndex.i(com.bumptech.glide.d_2.L(streams));
                            y3.n0_2 listState = (y3.n0_2) state;
                            List channels = (List) extra;
                            // The focus index is written before the runner is launched through
                            // d_2.R. The runner gets the list state, the streams and the channels.
                            block = new SelectedItemRunner(listState, streams, channels, null);
                            com.bumptech.glide.d_2.R(scope, null, 0, block, 3);
                        } else if (f1.a_2.a(androidx.compose.ui.input.key.a_2.b(keyEvent), f1.a_2.c)) {
                            c3_2 indexState = (c3_2) (i1_2) target;
                            int index = indexState.g();
                            List streams = (List) source;
                            // Wrapping back to 0 needs the index to equal d_2.L(streams) and the
                            // event type to be 2. FirstItemRunner gets the list state and channels
                            // but not the streams.
                            if (index == com.bumptech.glide.d_2.L(streams)
                                    && (androidx.compose.ui.input.key.a_2.c(keyEvent) == 2 ? 1 : 0) != 0) {
                                String message = "This should change index from " + com.bumptech.glide.d_2.L(streams) + " to 0";
                                g9.a_2.L(tag, "tag");
                                g9.a_2.L(message, "message");
                                indexState.i(0);
                                y3.n0_2 listState = (y3.n0_2) state;
                                List channels = (List) extra;
                                block = new FirstItemRunner(listState, channels, null);
                                com.bumptech.glide.d_2.R(scope, null, 0, block, 3);
                            }
                        }
                        // pressed is the same state as flag, so the callback fires only for events
                        // that set it just above. It receives the index after any wrap, plus the
                        // pressed value.
                        if ((Boolean) pressed.getValue()) {
                            c3_2 currentIndex = (c3_2) (i1_2) target;
                            String message = "Fire event to change focusIndex to " + currentIndex.g();
                            g9.a_2.L(tag, "tag");
                            g9.a_2.L(message, "message");
                            ((u9.e_2) callback).M(currentIndex.g(), pressed.getValue());
                        }
                        // Runs for every event while the navigator is visible, whatever the key
                        // was.
                        selection.setValue((Stream) payload);
                    }
                    return Boolean.FALSE;
                }
            default:
                {
                    g9.a_2.L((g0.u0_2) arg, "$this$DisposableEffect");
                    PlayerViewModel playerView = (PlayerViewModel) target;
                    PlayerStateHolder stateHolder = (PlayerStateHolder) extra;
                    u9.c_2 onEvent = (u9.c_2) callback;
                    String listenerTag = $tag;
                    u9.a_2 onRelease = (u9.a_2) payload;
                    // The listener is built now, but it is added to the new player only after
                    // controller.exoPlayer has been assigned further down.
                    VideoPlayerListener listener = new VideoPlayerListener(playerView, stateHolder, onEvent, listenerTag, onRelease);
                    VideoPlayerController controller = (VideoPlayerController) owner;
                    controller.getClass();
                    // s5.a_2.e is a static count, incremented on each run of this effect. Its new
                    // value is the instance number placed in the message.
                    s5.a_2.e++;
                    g9.a_2.K(controller.tag, "tag");
                    Stream stream = controller.stream;
                    String name = stream.getName();
                    int instanceNo = s5.a_2.e;
                    StringBuilder builder = androidx.activity.f_2.m("Initializing player for ", name, " with ");
                    String userAgent = controller.userAgent;
                    g9.a_2.L(builder.append(userAgent).append(" on instance no: ").append(instanceNo).toString(), "message");
                    // Any player the controller already holds is released before a new one is
                    // built. The field is then replaced by the new player further down.
                    if (controller.exoPlayer != null) {
                        controller.releasePlayer();
                    }
                    int initFlag = z5.a_2.a;
                    Uri uri = Uri.parse(stream.getUri());
                    g9.a_2.K(uri, "parse(...)");
                    String drmScheme = stream.getDrmScheme();
                    String drmLicenseUrl = stream.getDrmLicenseUrl();
                    Context context = controller.context;
                    g9.a_2.L(context, "context");
                    g9.a_2.L(userAgent, "userAgent");
                    g9.a_2.L("Creating mediaSource for " + uri, "message");
                    // Stream type code substituted into the user agent
                    String streamType;
                    // The checks run in the order "m3u8", "mpd", "jspl", so a path accepted for
                    // more than one of them gets the first code. A null path, or one matching none
                    // of them, gives "X".
                    if (uri.getPath() != null) {
                        String path = uri.getPath();
                        g9.a_2.I(path);
                        if (da.i_2.l1(path, "m3u8")) {
                            streamType = "H";
                        } else {
                            String path1 = uri.getPath();
                            g9.a_2.I(path1);
                            if (!da.i_2.l1(path1, "mpd")) {
                                String path2 = uri.getPath();
                                g9.a_2.I(path2);
                                if (da.i_2.l1(path2, "jspl")) {
                                    streamType = "J";
                                } else {
                                    streamType = "X";
                                }
                            } else {
                                streamType = "M";
                            }
                        }
                    } else {
                        streamType = "X";
                    }
                    // da.i_2.B1 is given the user agent, the "#TYPE" marker and the chosen code.
                    // The result then feeds the "#SESSION" step.
                    String typedUserAgent = da.i_2.B1(userAgent, "#TYPE", streamType, false);
                    s5.a_2 session = (s5.a_2) s5.a_2.d.getValue();
                    session.getClass();
                    // The current time is epoch seconds truncated to int. The elapsed field is
                    // nowSeconds minus session.b; for example, a start of 1000 and a now of 1060
                    // gives 60.
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000);
                    int startSeconds = session.b;
                    char[] digits = c6.c_2.a;
                    // The "#SESSION" value is four comma-separated fields inside parentheses:
                    // session.a, the start seconds, the elapsed seconds and session.c, each passed
                    // through c6.c_2.a.
                    String sessionUserAgent = da.i_2.B1(typedUserAgent, "#SESSION",
                            "(" + c6.c_2.a(session.a) + "," + c6.c_2.a(startSeconds) + "," + c6.c_2.a(nowSeconds - startSeconds) + ","
                            + c6.c_2.a(session.c) + ")", false);
                    g9.a_2.L("Creating datasource on " + uri.getPath() + " with UA: " + sessionUserAgent, "message");
                    a8.l_2 httpFactory;
                    // The https comparison runs only when the scheme is non-null. Https goes
                    // through j6.a_2 over a new ma.c0_2 client, and any other scheme goes through
                    // a8.x_2; both get sessionUserAgent.
                    if (uri.getScheme() == null ? false : g9.a_2.w(uri.getScheme(), "https")) {
                        Object clientDefaults = ma.c0_2.S;
                        ma.b0_2 clientBuilder = new ma.b0_2();
                        ma.c0_2 okHttpClient = new ma.c0_2(clientBuilder);
                        j6.a_2 okHttpFactory = new j6.a_2(okHttpClient);
                        httpFactory = okHttpFactory;
                        okHttpFactory.c = sessionUserAgent;
                    } else {
                        a8.x_2 defaultHttpFactory = new a8.x_2();
                        httpFactory = defaultHttpFactory;
                        defaultHttpFactory.b = sessionUserAgent;
                    }
                    // This data source factory wraps the chosen HTTP factory and is used by the
                    // progressive and HLS sources. The DASH source also gets httpFactory directly.
                    a8.v_2 dataSourceFactory = new a8.v_2(context, httpFactory);
                    dataSourceFactory.c = null;
                    k6.k_2 extractorsFactory = new k6.k_2();
                    androidx.fragment.app.c0_2 progressiveFactory = new androidx.fragment.app.c0_2(12, extractorsFactory);
                    i6.i_2 drmProvider = new i6.i_2();
                    ta.u_2 loadPolicy = new ta.u_2();
                    d6.e1_2 emptyItem = d6.e1_2.y;
                    d6.s0_2 itemBuilder = new d6.s0_2();
                    itemBuilder.b = uri;
                    d6.e1_2 mediaItem = itemBuilder.a();
                    mediaItem.t.getClass();
                    i6.t_2 drmManager = drmProvider.b(mediaItem);
                    // This progressive source is built every time as the fallback, and its media
                    // item carries only the uri. Only the HLS and DASH items below are built with
                    // drmScheme and drmLicenseUrl.
                    h7.a_2 mediaSource = new h7.i0_2(mediaItem, dataSourceFactory, progressiveFactory, drmManager, loadPolicy, 1048576);
                    // break build after the HLS source skips the DASH check, so an "m3u8" match
                    // wins. Paths matching only "jspl" keep the progressive source.
                    build: {
                        if (uri.getPath() != null) {
                            String path = uri.getPath();
                            g9.a_2.I(path);
                            if (da.i_2.l1(path, "m3u8")) {
                                HlsMediaSource$Factory factory = new HlsMediaSource$Factory(dataSourceFactory);
                                d6.e1_2 drmItem = d5.e0.k(uri, drmScheme, drmLicenseUrl);
                                d6.z0_2 properties = drmItem.t;
                                properties.getClass();
                                List streamKeys = properties.w;
                                boolean empty = streamKeys.isEmpty();
                                n7.p_2 parserFactory = factory.c;
                                // When the DRM item carries stream keys, the factory's parser is
                                // wrapped in m4.e_2 together with them. The DASH branch does the
                                // same with 16 in place of 17.
                                n7.p_2 playlistParser = !empty ? new m4.e_2(parserFactory, streamKeys, 17) : parserFactory;
                                k7.k_2 hlsDataSource = factory.a;
                                i8.j_2 extractorFactory = factory.b;
                                c6.q_2 loaderFactory = factory.e;
                                // The HLS DRM manager comes from the HLS factory's own provider
                                // for drmItem, not from drmManager above.
                                i6.t_2 hlsDrm = factory.f.b(drmItem);
                                ta.u_2 hlsLoadPolicy = factory.g;
                                factory.d.getClass();
                                Object trackerDefaults = n7.c_2.G;
                                k7.k_2 trackerDataSource = factory.a;
                                n7.c_2 playlistTracker = new n7.c_2(trackerDataSource, hlsLoadPolicy, playlistParser);
                                long timeOffset = factory.j;
                                boolean hlsFlag = factory.h;
                                int hlsMode = factory.i;
                                mediaSource = new m7.m_2(drmItem, hlsDataSource, extractorFactory, loaderFactory, hlsDrm, hlsLoadPolicy, playlistTracker, timeOffset, hlsFlag, hlsMode);
                                break build;
                            }
                        }
                        if (uri.getPath() != null) {
                            String path = uri.getPath();
                            g9.a_2.I(path);
                            if (da.i_2.l1(path, "mpd")) {
                                k7.k_2 chunkSourceFactory = new k7.k_2(dataSourceFactory);
                                DashMediaSource$Factory factory = new DashMediaSource$Factory(chunkSourceFactory, httpFactory);
                                // Only a non-null drmScheme gives the DASH factory a new DRM
                                // provider. That provider's HTTP factory uses the plain userAgent,
                                // without the "#TYPE" and "#SESSION" changes.
                                if (drmScheme != null) {
                                    i6.i_2 dashDrmProvider = new i6.i_2();
                                    a8.x_2 drmHttpFactory = new a8.x_2();
                                    drmHttpFactory.b = userAgent;
                                    dashDrmProvider.d = drmHttpFactory;
                                    factory.a = dashDrmProvider;
                                }
                                d6.e1_2 drmItem = d5.e0.k(uri, drmScheme, drmLicenseUrl);
                                d6.z0_2 properties = drmItem.t;
                                properties.getClass();
                                l7.e_2 manifestParser = new l7.e_2();
                                List streamKeys = properties.w;
                                a8.q0_2 parser = !streamKeys.isEmpty() ? new m4.e_2(manifestParser, streamKeys, 16) : manifestParser;
                                c6.q_2 loaderFactory = factory.b;
                                i6.t_2 dashDrm = factory.a.b(drmItem);
                                ta.u_2 dashLoadPolicy = factory.c;
                                long durationOffset = factory.d;
                                long liveOffset = factory.e;
                                mediaSource = new k7.i_2(drmItem, httpFactory, parser, chunkSourceFactory, loaderFactory, dashDrm, dashLoadPolicy, durationOffset, liveOffset);
                            }
                        }
                    }
                    long minOffset = b8.k0_2.M(20L);
                    long maxOffset = b8.k0_2.M(5000L);
                    d6.j_2 speedControl = new d6.j_2(0.94F, 1.06F, 9e-07F, minOffset, maxOffset, 0.5F);
                    // Each check pairs its numbers with the names in its strings: 5000 for both
                    // playback buffers, 10000 for min and 20000 for max. These numbers match the
                    // d6.k_2 constructor below and must be changed together.
                    d6.k_2.a(5000, 0, "bufferForPlaybackMs", "0");
                    d6.k_2.a(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                    d6.k_2.a(10000, 5000, "minBufferMs", "bufferForPlaybackMs");
                    d6.k_2.a(10000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                    d6.k_2.a(20000, 10000, "maxBufferMs", "minBufferMs");
                    a8.r_2 allocator = new a8.r_2();
                    d6.k_2 loadControl = new d6.k_2(allocator, 10000, 20000, 5000, 5000);
                    d6.n_2 renderersFactory = new d6.n_2(context);
                    renderersFactory.c = true;
                    d6.r_2 playerBuilder = new d6.r_2(context);
                    // Each builder assignment follows a call to o8.e_2.B(!playerBuilder.t), and t
                    // becomes true only after the last one. New settings belong above that line.
                    o8.e_2.B(!playerBuilder.t);
                    playerBuilder.p = speedControl;
                    o8.e_2.B(!playerBuilder.t);
                    playerBuilder.f = new androidx.fragment.app.c0_2(0, loadControl);
                    o8.e_2.B(!playerBuilder.t);
                    playerBuilder.c = new androidx.fragment.app.c0_2(1, renderersFactory);
                    o8.e_2.B(!playerBuilder.t);
                    playerBuilder.t = true;
                    // From here until controller.exoPlayer is assigned, the new player's playlist
                    // is replaced by the single mediaSource.
                    d6.d0 player = new d6.d0(playerBuilder);
                    player.X();
                    List sources = Collections.singletonList(mediaSource);
                    player.X();
                    player.X();
                    player.B(player.e0_2);
                    player.y();
                    player.F++;
                    ArrayList holders = player.o;
                    // Every existing holder is removed from the end backwards, and the shuffle
                    // order is rebuilt without their indices.
                    if (!holders.isEmpty()) {
                        int size = holders.size();
                        for (int i = size - 1; i >= 0; i--) {
                            holders.remove(i);
                        }
                        h7.s0_2 order = player.K;
                        // Values in [0, size) are dropped, and other non-negative values move down
                        // by size. For example, [1,3,0,2] with size 2 becomes [1,0]: 3 goes to
                        // position 0 as 1, and 2 goes to position 1 as 0.
                        int removed = size + 0;
                        int[] shuffled = order.b;
                        int[] remaining = new int[shuffled.length - removed];
                        int skipped = 0;
                        for (int i = 0; i < shuffled.length; i++) {
                            int value = shuffled[i];
                            if (value >= 0 && value < size) {
                                skipped++;
                            } else {
                                int position = i - skipped;
                                if (value >= 0) {
                                    value -= removed;
                                }
                                remaining[position] = value;
                            }
                        }
                        // The new order's Random is seeded from the old order's next long.
                        long seed = order.a.nextLong();
                        Random random = new Random(seed);
                        player.K = new h7.s0_2(remaining, random);
                    }
                    ArrayList holderList = new ArrayList<>();
                    for (int i = 0; i < sources.size(); i++) {
                        h7.a_2 item = (h7.a_2) sources.get(i);
                        boolean lazyPreparation = player.p;
                        // Each source gets an r1_2 holder that uses the player's p flag. A d6.c0_2
                        // entry with that holder's uid and timeline is inserted at the same index,
                        // so with one source everything sits at index 0.
                        r1_2 holder = new r1_2(item, lazyPreparation);
                        holderList.add(holder);
                        Object uid = holder.b;
                        h7.n_2 timeline = holder.a.o;
                        holders.add(i + 0, new d6.c0_2(timeline, uid));
                    }
                    // The shuffle order is extended by the number of new holders before the
                    // playlist is built from it.
                    player.K = player.K.a(holderList.size());
                    h7.s0_2 shuffleOrder = player.K;
                    h2_2 playlist = new h2_2(holders, shuffleOrder);
                    boolean isEmpty = playlist.q();
                    int windowCount = playlist.v;
                    // This throws d6.p0_2 only when the playlist is non-empty and windowCount is
                    // -1 or less.
                    if (!isEmpty && -1 >= windowCount) {
                        throw new d6.p0_2();
                    }
                    int windowIndex = playlist.a(player.E);
                    w1_2 info = player.H(player.e0_2, playlist, player.I(playlist, windowIndex, -9223372036854775807L));
                    int playbackState = info.e;
                    // State 1, or a window index of -1, is kept as it is. Otherwise a non-empty
                    // playlist with windowIndex below windowCount gives 2 (for example, index 0
                    // with a count of 1), and anything else gives 4.
                    if (windowIndex != -1 && playbackState != 1) {
                        if (!playlist.q() && windowIndex < windowCount) {
                            playbackState = 2;
                        } else {
                            playbackState = 4;
                        }
                    }
                    w1_2 newInfo = info.g(playbackState);
                    long startPosition = b8.k0_2.M(-9223372036854775807L);
                    h7.s0_2 currentOrder = player.K;
                    // Message 17 carries the holders, the shuffle order, the window index and the
                    // start position to player.k.z. It is sent before V publishes newInfo.
                    player.k.z.a(17, new d6.f0_2(holderList, currentOrder, windowIndex, startPosition)).a();
                    player.V(newInfo, 0, 1, !player.e0_2.b.a.equals(newInfo.b.a) && !player.e0_2.a.q(), 4, player.z(newInfo), -1, false);
                    player.o(1.0F);
                    player.K();
                    // The field is assigned before P(true) and before the blocks below, which read
                    // it back. Each of those blocks checks it for null.
                    controller.exoPlayer = player;
                    player.P(true);
                    d6.d0 audioPlayer = controller.exoPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.X();
                        audioPlayer.U = 1;
                        audioPlayer.O(2, 4, 1);
                    }
                    d6.d0 repeatPlayer = controller.exoPlayer;
                    if (repeatPlayer != null) {
                        repeatPlayer.Q(1);
                    }
                    g9.a_2.L("Built player " + controller.exoPlayer, "message");
                    d6.d0 analyticsPlayer = controller.exoPlayer;
                    if (analyticsPlayer != null) {
                        PlayerAnalyticsListener analyticsListener = new PlayerAnalyticsListener(controller);
                        e6.w_2 collector = (e6.w_2) analyticsPlayer.q;
                        collector.getClass();
                        collector.x.a(analyticsListener);
                    }
                    d6.d0 eventPlayer = controller.exoPlayer;
                    if (eventPlayer != null) {
                        PlayerEventListener eventListener = new PlayerEventListener(controller);
                        eventPlayer.l.a(eventListener);
                    }
                    // Both messages here and the later "Setting controller" one are passed only to
                    // g9.a_2.L. Only the "Releasing failed" case reaches Log.e.
                    String addMessage = "Adding listener [" + listener + "] to controller ...";
                    g9.a_2.L(tag, "tag");
                    g9.a_2.L(addMessage, "message");
                    g9.a_2.L("Adding new listener to [" + controller.exoPlayer + "] ..", "message");
                    d6.d0 listenerPlayer = controller.exoPlayer;
                    if (listenerPlayer != null) {
                        listenerPlayer.l.a(listener);
                    }
                    playerView.getClass();
                    g9.a_2.L("[" + tag + "] Setting controller " + controller, "message");
                    // A failure while releasing the view model's previous controller is caught and
                    // logged under the view model's tag. The new controller is still installed
                    // after it.
                    try {
                        VideoPlayerController previous = playerView.currentPlayer;
                        if (previous != null) {
                            previous.release();
                        }
                    } catch (Exception e) {
                        String viewTag = playerView.tag;
                        g9.a_2.I(viewTag);
                        Log.e(viewTag, "Releasing failed", e);
                    }
                    playerView.currentPlayer = controller;
                    // readyState becomes TRUE only after the view model holds the new controller.
                    flag.setValue(Boolean.TRUE);
                    // The observer wraps lifecycleState and is added to the lifecycle owner. The
                    // same instance is handed to the returned effect.
                    h3.j_2 observer = new h3.j_2(3, selection);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) source;
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    String launchTag = $tag;
                    j1_2 stallState = (j1_2) state;
                    // StallWatchLauncher is launched on the same scope and with the same trailing
                    // arguments as the key-handling runners. It gets the controller, the tag,
                    // stallState and onEvent.
                    com.bumptech.glide.d_2.R(scope, null, 0, new StallWatchLauncher(controller, launchTag, stallState, onEvent, null), 3);
                    String effectTag = $tag;
                    k1_2 readyState = this.$flag;
                    // The effect receives the listener, lifecycle owner and observer registered
                    // above, together with the controller, the tag and readyState.
                    return new PlayerDisposableEffect(effectTag, controller, listener, lifecycleOwner, observer, readyState);
                }
        }
    }
}
