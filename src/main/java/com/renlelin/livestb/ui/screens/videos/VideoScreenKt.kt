/*
 * Draws a full-screen TV lazy column of top and bottom spacers and keeps a top bar in step with
 * scrolling. The scroll state feeds a derived flag that goes up to the caller through onScroll
 * each time it changes. When the caller sets isTopBarVisible to true, the list animates back to
 * its first item, which makes the flag true again.
 */
@file:JvmName("VideoScreenKt")

package com.renlelin.livestb.ui.screens.videos

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.tv.foundation.ExperimentalTvFoundationApi
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.screens.dashboard.rememberChildPadding

@OptIn(ExperimentalTvFoundationApi::class)
@Composable
fun VideoScreen(
    onMovieClick: (Stream) -> Unit,
    onScroll: (Boolean) -> Unit,
    isTopBarVisible: Boolean
) {
    val childPadding = rememberChildPadding()
    val state = rememberTvLazyListState()

    // True only when the list sits exactly at its start; derivedStateOf makes readers update only
    // when this boolean flips, not on every scrolled pixel.
    val shouldShowTopBar by remember {
        derivedStateOf {
            state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0
        }
    }

    // Keyed on the flag, so onScroll runs once on first composition and again only on each change.
    LaunchedEffect(shouldShowTopBar) {
        onScroll(shouldShowTopBar)
    }

    // Nothing happens when this turns false, so hiding the bar never moves the list.
    LaunchedEffect(isTopBarVisible) {
        if (isTopBarVisible) {
            state.animateScrollToItem(0)
        }
    }

    TvLazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        content = {
            item {
                Spacer(Modifier.padding(top = childPadding.top))
            }
            item(content = ComposableSingletons.bottomSpacer)
        }
    )
}
