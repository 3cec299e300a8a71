package com.renlelin.livestb.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.tv.foundation.lazy.list.TvLazyListState
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

/**
 * Preloads the images of the items ahead of the visible part of a TvLazyRow/TvLazyColumn with
 * Glide's ListPreloader. The list starts with a spacer item, so lazy index i shows data[i - 1].
 */
@Composable
fun <T : Any> GlideLazyListPreloader(
    state: TvLazyListState,
    data: List<T>,
    size: Size,
    numberOfItemsToLookAhead: Int,
    preloadRequestBuilderTransform: (T, RequestBuilder<*>) -> RequestBuilder<*>
) {
    val requestManager = Glide.with(LocalContext.current)
    val preloader = remember(data, size, numberOfItemsToLookAhead) {
        val models = object : ListPreloader.PreloadModelProvider<T> {
            override fun getPreloadItems(position: Int): List<T> = listOfNotNull(data.getOrNull(position - 1))

            override fun getPreloadRequestBuilder(item: T): RequestBuilder<*> =
                preloadRequestBuilderTransform(item, requestManager.asDrawable())
        }
        ListPreloader(requestManager, models, { _, _, _ -> intArrayOf(size.width.toInt(), size.height.toInt()) },
            numberOfItemsToLookAhead)
    }
    LaunchedEffect(state, preloader) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo.let { (it.firstOrNull()?.index ?: 0) to it.size } }
            .collect { (first, count) -> preloader.onScroll(null, first, count, data.size + 2) }
    }
}
