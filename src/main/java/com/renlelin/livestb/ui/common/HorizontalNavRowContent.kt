/*
 * Fills a horizontal TV lazy row with a start-padding spacer, one NavItem per stream in list
 * order, and an end-padding spacer. Each item's focus event runs on the given coroutine scope.
 * While the navigator state reports it is displayed, that event is passed to the index callback
 * and written into selectedStream. This keeps the shared MutableState set to the stream that last
 * gained focus.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.Dp
import androidx.tv.foundation.lazy.list.TvLazyListScope

import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.utils.ifElse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as the row's content lambda, so an instance can be passed wherever a TvLazyListScope
 * builder is expected.
 */
internal class HorizontalNavRowContent(
    private val streamState: List<Stream>,
    private val startPadding: Dp,
    private val initialIndex: Int,
    private val focusRequester: FocusRequester,
    private val favorites: List<Stream>,
    private val itemWidth: Dp,
    private val itemDirection: ItemDirection,
    private val showFavoriteButton: Boolean,
    private val onItemClick: (Stream) -> Unit,
    private val onLongClick: (Stream) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: NavigatorState,
    private val focusedItemIndex: (Int) -> Unit,
    private val selectedStream: MutableState<Stream?>,
    private val endPadding: Dp
) : Function1<TvLazyListScope, Unit> {
    override fun invoke(tvLazyRow: TvLazyListScope) {
        // This first slot only adds start padding, which insets the first stream by startPadding.
        tvLazyRow.item {
            Spacer(
                modifier = Modifier.padding(start = startPadding)
            )
        }
        // NavItem receives the stream's list position, not its lazy-row slot. Because the leading
        // spacer takes slot 0, stream 0 sits in slot 1.
        streamState.forEachIndexed { index: Int, stream: Stream ->
            tvLazyRow.item {
                // Keying by stream id ties each item's composition state to its stream rather than
                // to its position.
                key(stream.id) {
                    NavItem(
                        modifier = Modifier.ifElse(
                            condition = (initialIndex == index),
                            ifTrueModifier = Modifier.focusRequester(focusRequester),
                        ),
                        focusedItemIndex = { focusedIndex: Int ->
                            coroutineScope.launch {
                                // Only react to focus while the navigator is displayed.
                                if (state.isDisplayed) {
                                    focusedItemIndex(focusedIndex)
                                    selectedStream.value = stream
                                }
                            }
                        },
                        index = index,
                        itemSize = itemWidth,
                        itemDirection = itemDirection,
                        showFavoriteButton = showFavoriteButton,
                        onItemClick = onItemClick,
                        onLongClick = onLongClick,
                        stream = stream,
                        isFavorite = favorites.contains(stream)
                    )
                }
            }
        }
        tvLazyRow.item {
            Spacer(
                modifier = Modifier.padding(end = endPadding)
            )
        }
    }
}
