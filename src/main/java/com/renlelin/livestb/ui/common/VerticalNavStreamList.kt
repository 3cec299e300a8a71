/*
 * Renders a TV lazy column of streams between two padding spacers, and reports which stream has
 * focus. Configuration, callbacks and shared state are fixed when the class is built, and invoking
 * the instance with a list emits the column. Each NavItem's focus report is launched on the
 * supplied coroutine scope. Only while the navigator state is displayed is it forwarded to the
 * focusedItemIndex callback and written to the shared selectedStream holder.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.Dp
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.TvLazyListState

import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.utils.ifElse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animated content of the vertical navigator: a spacer, one item per stream, and a closing spacer.
internal class VerticalNavStreamList(
    private val initialIndex: Int,
    private val focusRequester: FocusRequester,
    private val listState: TvLazyListState,
    private val startPadding: Dp,
    private val itemHeight: Dp,
    private val itemDirection: ItemDirection,
    private val onItemClick: (Stream) -> Unit,
    private val onLongClick: (Stream) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val state: NavigatorState,
    private val focusedItemIndex: (Int)->Unit,
    private val selectedStream: MutableState<Stream?>,
    private val endPadding: Dp
) {
    /**
     * Calling the instance acts like calling a composable, and each call rebuilds the items from
     * the given list in list order.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        streams: List<Stream>
    ) {
        // Pivot offsets of 0.5 and 0.5 align the focused item's centre with the column's centre as
        // focus moves.
        TvLazyColumn(
            modifier = Modifier.ifElse(
                initialIndex == 0,
                Modifier.focusRequester(focusRequester)
            ),
            state = listState,
            pivotOffsets = PivotOffsets(0.5f, 0.5f),
            content = {
                item {
                            // The top spacer takes lazy index 0, so the stream at position i sits
                            // at lazy index i + 1, and any scrolling through listState must allow
                            // for that shift.
                            Spacer(Modifier.padding(top = startPadding))
                }

                streams.forEachIndexed { index, stream ->
                    item(key = stream.id) {
                        // Stream ids serve as lazy item keys, so they must be unique within the
                        // list, and the inner key ties this item's remembered state to the same
                        // id.
                        key(stream.id) {

                            // The focus requester goes to the item whose position matches
                            // initialIndex.
                            NavItem(
                                modifier = Modifier.ifElse(
                                    initialIndex == index,
                                    Modifier.focusRequester(focusRequester)
                                ),
                                focusedItemIndex = {
                                    coroutineScope.launch {
                                        // The check runs when the coroutine executes, so reports
                                        // arriving while the navigator is hidden change nothing.
                                        if (state.isDisplayed) {
                                            focusedItemIndex(it)
                                            // The stream captured for this item is stored, so the
                                            // shared holder follows whichever item last reported
                                            // focus.
                                            selectedStream.value = stream
                                        }
                                        }

                                },
                                index = index,
                                itemSize = itemHeight,
                                itemDirection = itemDirection,
                                onItemClick = onItemClick,
                                onLongClick = onLongClick,
                                stream = stream
                            )
                        }
                    }
                }
                item {

                    // The trailing spacer adds endPadding below the last stream, giving the column
                    // streams.size + 2 items in all.
                    Spacer(Modifier.padding(bottom = endPadding))
                }
            }
        )
    }
}
