// Stand-in for androidx.tv:tv-foundation (served in no version here): TV lazy lists over Compose
// foundation's LazyRow/LazyColumn, which compose only the visible items. A focused item is
// scrolled to its pivot. See stubs/README.md.
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier
import androidx.tv.foundation.PivotOffsets

class TvLazyListState internal constructor(internal val listState: LazyListState) {
    val firstVisibleItemIndex: Int get() = listState.firstVisibleItemIndex
    val firstVisibleItemScrollOffset: Int get() = listState.firstVisibleItemScrollOffset
    val layoutInfo: LazyListLayoutInfo get() = listState.layoutInfo

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = listState.scrollToItem(index, scrollOffset)

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) =
        listState.animateScrollToItem(index, scrollOffset)
}

/**
 * Built with remember, so the scroll position starts at 0 and is lost on recreation. The library's
 * version takes an initial index and offset and keeps them in saved state.
 */
@Composable
fun rememberTvLazyListState(): TvLazyListState = remember { TvLazyListState(LazyListState()) }

interface TvLazyListItemScope

private object ItemScope : TvLazyListItemScope

class TvLazyListScope internal constructor(private val scope: LazyListScope) {
    /**
     * Only a key is taken; the library's scope also has a contentType argument and items
     * functions.
     */
    fun item(key: Any? = null, content: @Composable TvLazyListItemScope.() -> Unit) {
        scope.item(key = key) { ItemScope.content() }
    }
}

@Composable
fun TvLazyRow(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    pivotOffsets: PivotOffsets = PivotOffsets(),
    content: TvLazyListScope.() -> Unit
) = Pivoted(pivotOffsets) { LazyRow(modifier, state.listState) { TvLazyListScope(this).content() } }

@Composable
fun TvLazyColumn(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    pivotOffsets: PivotOffsets = PivotOffsets(),
    content: TvLazyListScope.() -> Unit
) = Pivoted(pivotOffsets) { LazyColumn(modifier, state.listState) { TvLazyListScope(this).content() } }

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Pivoted(pivotOffsets: PivotOffsets, list: @Composable () -> Unit) {
    val spec = remember(pivotOffsets) {
        object : BringIntoViewSpec {
            override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
                offset - (containerSize * pivotOffsets.parentFraction - size * pivotOffsets.childFraction)
        }
    }
    CompositionLocalProvider(LocalBringIntoViewSpec provides spec, content = list)
}
