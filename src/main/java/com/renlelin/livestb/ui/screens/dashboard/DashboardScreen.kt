/*
 * Draws a TV dashboard: a full-screen video player behind a NavHost, a vertical favorites rail on
 * the right edge and a horizontal channel rail along the bottom. DashboardViewModel supplies all
 * state, including channel and favorite lists observed from LiveData, the playing stream, each
 * rail's display state and the remembered rail indices. A preview key handler on the root Box
 * opens a rail from remote keys, but only while the player is not displayed. Rail callbacks launch
 * on a shared coroutine scope, update the view model, then navigate to the player route with the
 * chosen stream's id.
 */
package com.renlelin.livestb.ui.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renlelin.livestb.ui.common.HorizontalNav
import com.renlelin.livestb.ui.common.ItemDirection
import com.renlelin.livestb.ui.common.VerticalNav
import com.renlelin.livestb.ui.screens.Screens
import com.renlelin.livestb.ui.screens.videoPlayer.VideoPlayerScreen
import com.renlelin.livestb.utils.InputUtils
import com.renlelin.livestb.utils.Padding
import kotlinx.coroutines.launch

/**
 * Outer screen margins; rememberChildPadding builds on these values.
 */
val ParentPadding = PaddingValues(vertical = 16.dp, horizontal = 58.dp)

@Composable
fun rememberChildPadding(direction: LayoutDirection = LocalLayoutDirection.current): Padding {
    // The padding is computed once at this call site because remember has no keys, so a later
    // change of direction is not applied. In left-to-right layout, start and end are 58 + 8 = 66
    // dp, and top and bottom are 16 dp.
    return remember {
        Padding(
            start = ParentPadding.calculateStartPadding(direction) + 8.dp,
            top = ParentPadding.calculateTopPadding(),
            end = ParentPadding.calculateEndPadding(direction) + 8.dp,
            bottom = ParentPadding.calculateBottomPadding(),
        )
    }
}

@Composable
fun DashboardScreen(viewModel: DashboardViewModel) {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val currentChannelState by viewModel.channels.observeAsState(emptyList())
    val currentFavoriteState by viewModel.favorites.observeAsState(emptyList())

    // Rail item size scales with screen width: a 1000 dp wide screen gives about 59.5 dp. The
    // bottom rail uses the same value as its item width.
    val navHeight = LocalConfiguration.current.screenWidthDp.dp * 0.059523813f
    Box(
        modifier = Modifier
            .onPreviewKeyEvent { keyEvent ->
                val videoPlayerDisplayed = viewModel.videoPlayerState.value.isDisplayed

                // While the player is displayed, returning false lets every key reach the child
                // composables untouched.
                if (videoPlayerDisplayed)
                    return@onPreviewKeyEvent false


                // Back is handled on key-up only and consumed, so the children never see it.
                if (
                    keyEvent.key == Key.Back && keyEvent.type == KeyEventType.KeyUp
                ) {
                    handleBackPress()
                    return@onPreviewKeyEvent true
                }

                // Channel keys are checked before favorite keys, so a key that matches both opens
                // only the channel rail.
                if (
                    !viewModel.uiChannelState.isDisplayed &&
                    InputUtils.isChannelActivationKeys(keyEvent)
                ) {
                    viewModel.activateChannel()
                    return@onPreviewKeyEvent true
                }

                if (
                    !viewModel.uiFavoriteState.isDisplayed &&
                    InputUtils.isFavoriteActivationKeys(keyEvent)
                ) {
                    viewModel.activateFavorite()
                    return@onPreviewKeyEvent true
                }
                return@onPreviewKeyEvent false
            },
        contentAlignment = Alignment.TopStart
    ) {
        NavHost(
            navController = navController,
            startDestination = Screens.VideoPlayer(),
        ) {
            composable(route = Screens.VideoPlayer()) {
                val playingStreamState = viewModel.playingStream.value
                // With nothing playing yet, the first channel is used.
                val stream = playingStreamState ?: currentChannelState[0]
                VideoPlayerScreen(
                    stream = stream,
                    videoPlayerState = viewModel.videoPlayerState
                )
            }
            composable(
                route = Screens.PlayerError(),
                content = {
                    Text(text = "Player Error")
                },
            )
        }

        // Favorites rail: each focus change plays the stream and navigates, a click plays it, and
        // a long press removes it from favorites.
        VerticalNav(
            modifier = Modifier
                .background(Color.Transparent)
                .align(alignment = Alignment.CenterEnd)
                .focusable(),
            itemHeight = navHeight,
            itemDirection = ItemDirection.Vertical,
            state = viewModel.uiFavoriteState,
            initialIndex = viewModel.currentFavoriteIndex.intValue,
            focusedItemIndex = {
                coroutineScope.launch {
                    // The guard makes focus changes act only while the rail is shown. The new
                    // index is stored so the rail reopens at the same position.
                    if (viewModel.uiFavoriteState.isDisplayed) {
                        viewModel.activateFavorite()
                        viewModel.currentFavoriteIndex.intValue = it
                        // Unlike the channel rail, moving focus here starts playback at once.
                        viewModel.activate(currentFavoriteState[it],play = true)
                        navController.navigate(Screens.VideoPlayer.withArgs(currentFavoriteState[it].id))
                    }
                }
            },
            streams = currentFavoriteState,
            onItemClick = {
                coroutineScope.launch {
                    viewModel.activate(it,play = true)
                    navController.navigate(Screens.VideoPlayer.withArgs(it.id))
                }
            },
            onLongClick = {
                coroutineScope.launch {
                    // Removal runs in a coroutine, while adding a favorite is called directly.
                    viewModel.removeFavorite(it)
                }
            }
        )

        // Channel rail: focus previews a stream without playing it, a click plays it, and a long
        // press adds it to favorites.
        HorizontalNav(
            modifier = Modifier
                .background(Color.Transparent)
                .align(alignment = Alignment.BottomCenter)
                .focusable(),
            itemWidth = navHeight,
            itemDirection = ItemDirection.Horizontal,
            state = viewModel.uiChannelState,
            initialIndex = viewModel.currentChannelIndex.intValue,
            favorites = currentFavoriteState,
            showFavoriteButton = true,
            focusedItemIndex = {
                coroutineScope.launch {
                    if (viewModel.uiChannelState.isDisplayed) {
                        viewModel.activateChannel()
                        viewModel.currentChannelIndex.intValue = it
                        // The stream is selected with play = false and there is no navigation, so
                        // browsing channels does not switch what is playing.
                        viewModel.activate(currentChannelState[it], play = false)
                    }
                }
            },
            streams = currentChannelState,
            onItemClick = {
                coroutineScope.launch {
                    // A click plays the stream and reloads the player route for that stream id.
                    viewModel.activate(it,play = true)
                    navController.navigate(Screens.VideoPlayer.withArgs(it.id))
                }
                         },
            onLongClick = {
                viewModel.addFavorite(it)
            }
        )
    }
}

private fun handleBackPress() {
}
