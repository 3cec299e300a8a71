/*
 * Draws a stream-picker overlay that appears while NavigatorState.isDisplayed is true: a
 * full-screen StreamDetail of the value held in currentStream sits behind a dark gradient panel
 * that holds a TV lazy list of streams. HorizontalNav puts a row at the bottom and fills it
 * through HorizontalNavRowContent, while VerticalNav fills a panel through VerticalNavStreamList.
 * Each call keeps its own FocusRequester, TvLazyListState, currentStream holder and coroutine
 * scope, and passes them all to the builder. Each time the overlay is shown, a LaunchedEffect
 * requests focus; HorizontalNav first scrolls to initialIndex.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.ExperimentalTvFoundationApi
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import androidx.tv.foundation.lazy.list.TvLazyRow
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.screens.dashboard.rememberChildPadding
import com.renlelin.livestb.utils.AppConstants
import com.renlelin.livestb.utils.GlideLazyListPreloader
import com.renlelin.livestb.utils.ifElse

/**
 * The default itemWidth is 16.5% of the screen width, so a 960dp-wide screen gives 158.4dp per
 * item. Here onLongClick is required. favorites and showFavoriteButton only reach
 * HorizontalNavRowContent.
 */
@OptIn(ExperimentalTvFoundationApi::class)
@Suppress("DEPRECATION")
@Composable
fun HorizontalNav(
    modifier: Modifier = Modifier,
    itemWidth: Dp = LocalConfiguration.current.screenWidthDp.dp * 0.165f,
    itemDirection: ItemDirection = ItemDirection.Vertical,
    startPadding: Dp = rememberChildPadding().start,
    endPadding: Dp = rememberChildPadding().end,
    state: NavigatorState = rememberNavigatorState(),
    initialIndex: Int = 0,
    favorites: List<Stream> = emptyList(),
    showFavoriteButton: Boolean = false,
    focusedItemIndex: (Int) -> Unit = {},
    streams: List<Stream>,
    onItemClick: (Stream) -> Unit = {},
    onLongClick: (Stream) -> Unit
) {
    // The same requester goes to the row builder and to Modifier.ifElse, under the condition
    // initialIndex == 0.
    val focusRequester = remember { FocusRequester() }
    val listState = rememberTvLazyListState()
    // Seeded once from streams[initialIndex], or null for an empty list or an out-of-range index.
    // Later changes to streams or initialIndex do not reset it.
    val currentStream = remember { mutableStateOf(streams.getOrNull(initialIndex)) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on isDisplayed, so the effect restarts on every show or hide. It does nothing when
    // hidden.
    LaunchedEffect(state.isDisplayed) {
        if (!state.isDisplayed) return@LaunchedEffect

        // scrollToItem suspends until the list has moved, so the focus request below runs after
        // that scroll.
        listState.scrollToItem(initialIndex)
        // requestFocus throws if the requester is attached to no composed node. The exception is
        // printed and swallowed, so it does not reach the effect's scope.
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
            println(focusRequester.toString())
        }
    }

    // The detail layer fades in over 50 ms from fully transparent. On hide it fades out with the
    // default spec, so it stays composed briefly after isDisplayed turns false.
    AnimatedVisibility(
        modifier = Modifier,
        visible = state.isDisplayed,
        enter = fadeIn(
            animationSpec = tween(50),
            initialAlpha = 0f
        ),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            StreamDetail(
                stream = currentStream.value
            )
        }
    }

    // Everything below leaves composition as soon as the overlay hides, so the bar has no exit
    // fade, unlike the detail layer above.
    if (!state.isDisplayed) return

    // The state starts at its own target of 1f, so the alpha applied below is always 1f.
    val barAnimateState = animateFloatAsState(
        targetValue = 1f,
        label = "Bar Animation"
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .alpha(barAnimateState.value),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The gradient runs from 0.7 black at the top to 0.6 at 80% of the height, so items stay
        // readable over the detail view.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to Color.Black.copy(alpha = 0.7f),
                            0.8f to Color.Black.copy(alpha = 0.6f),
                            1.5f to Color.Black.copy(alpha = 0.3f),
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A streams value that is not equal to the current one swaps the row through
                // AnimatedContent's default transition. The lambda receives the new list as
                // streamState.
                AnimatedContent(
                    targetState = streams,
                    label = "",
                ) { streamState ->
                    TvLazyRow(
                        modifier = Modifier.ifElse(
                            initialIndex == 0,
                            Modifier.focusRequester(focusRequester)
                        ),
                        state = listState,
                        pivotOffsets = PivotOffsets(0.5f, 0.5f)
                    ) {
                        // HorizontalNavRowContent returns a function over the lazy-list scope. It
                        // is invoked with this TvLazyRow's scope so that it can add the items.
                        HorizontalNavRowContent(
                            streamState,
                            startPadding,
                            initialIndex,
                            focusRequester,
                            favorites,
                            itemWidth,
                            itemDirection,
                            showFavoriteButton,
                            onItemClick,
                            onLongClick,
                            coroutineScope,
                            state,
                            focusedItemIndex,
                            currentStream,
                            endPadding
                        ).invoke(this)
                    }
                    // Preloads Glide thumbnails at THUMBNAIL_SIZE for up to 18 items past what
                    // listState shows. It reads the outer streams, not streamState.
                    GlideLazyListPreloader(
                        state = listState,
                        data = streams,
                        size = AppConstants.DefineSize.THUMBNAIL_SIZE,
                        numberOfItemsToLookAhead = 18,
                        preloadRequestBuilderTransform = HorizontalNavPosterRequest)
                }
            }
        }
    }
}

/**
 * The default itemHeight is taken from the screen width, not its height. Unlike HorizontalNav,
 * state has no default here and onLongClick may be null.
 */
@OptIn(ExperimentalTvFoundationApi::class)
@Suppress("DEPRECATION")
@Composable
fun VerticalNav(
    modifier: Modifier = Modifier,
    itemHeight: Dp = LocalConfiguration.current.screenWidthDp.dp * 0.165f,
    itemDirection: ItemDirection = ItemDirection.Vertical,
    startPadding: Dp = rememberChildPadding().start,
    endPadding: Dp = rememberChildPadding().end,
    state: NavigatorState,
    initialIndex: Int = 0,
    focusedItemIndex: (Int) -> Unit = {},
    streams: List<Stream>,
    onItemClick: (Stream) -> Unit = {},
    onLongClick: ((Stream) -> Unit)? = null
) {
    val focusRequester = remember { FocusRequester() }
    val listState = rememberTvLazyListState()
    // As in HorizontalNav, this is seeded once from streams[initialIndex], or null when that index
    // is missing.
    val currentStream = remember { mutableStateOf(streams.getOrNull(initialIndex)) }
    val coroutineScope = rememberCoroutineScope()


    // Focus is requested only on show. There is no scroll here; listState goes to
    // VerticalNavStreamList.
    LaunchedEffect(state.isDisplayed) {
        if (state.isDisplayed) {
            focusRequester.requestFocus()
        }
    }

    // The detail layer fades in over 50 ms starting from 0.1 alpha, not from fully transparent.
    AnimatedVisibility(
        modifier = Modifier,
        visible = state.isDisplayed,
        enter = fadeIn(
            animationSpec = tween(50),
            initialAlpha = 0.1f
        ),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            StreamDetail(
                stream = currentStream.value,
            )
        }
    }

    // Unlike HorizontalNav, the list panel has its own AnimatedVisibility, so it also fades out on
    // hide. The caller's modifier is applied here.
    AnimatedVisibility(
        modifier = modifier,
        visible = state.isDisplayed,
        enter = fadeIn(
            animationSpec = tween(50),
            initialAlpha = 0.1f
        ),
        exit = fadeOut()
    ) {
        // The gradient runs left to right, darkest where the list sits at the start edge.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        colorStops = arrayOf(
                            0f to Color.Black.copy(alpha = 0.7f),
                            0.8f to Color.Black.copy(alpha = 0.6f),
                            1.5f to Color.Black.copy(alpha = 0.3f),
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AnimatedContent(
                    targetState = streams,
                    label = "",
                ) {
                    // The shadowing name makes the builder below receive AnimatedContent's target
                    // list instead of the outer parameter.
                    @Suppress("NAME_SHADOWING")
                    val streams = it
                    // VerticalNavStreamList returns a function that is called right away with this
                    // AnimatedContent scope and the list. A null onLongClick is replaced by a
                    // no-op lambda.
                    VerticalNavStreamList(
                        initialIndex,
                        focusRequester,
                        listState,
                        startPadding,
                        itemHeight,
                        itemDirection,
                        onItemClick,
                        onLongClick ?: {},
                        coroutineScope,
                        state,
                        focusedItemIndex,
                        currentStream,
                        endPadding
                    )(this, streams)
                }
            }
        }
    }
}
