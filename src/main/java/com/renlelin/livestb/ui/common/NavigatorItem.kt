/*
 * Draws one stream as a focusable TV card for a horizontal or vertical list, with its poster and
 * an optional favourite badge. NavItem builds a modifier chain that sizes the card along the list
 * axis, raises it above its neighbours while focused, and reports the focused index to the caller.
 * It then passes that chain to StandardCardLayout, whose image card renders NavItemImage. A long
 * click flips a local favourite flag, which NavItemImage reads to show or hide a heart icon.
 * Posters come through Glide from a path looked up in SystemCache, and NavItemText fades in a
 * one-line title on focus.
 */
package com.renlelin.livestb.ui.common

import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.tv.material3.Border
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardLayoutDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.StandardCardLayout
import androidx.tv.material3.Text
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.theme.liveSTBBorderWidth
import com.renlelin.livestb.ui.theme.liveSTBCardShape
import com.renlelin.livestb.utils.SystemCache
import com.renlelin.livestb.utils.ifElse
import com.renlelin.livestb.utils.liveColor
import java.io.File
import kotlinx.coroutines.launch

/**
 * The card is sized only along the list axis; its other dimension follows the image's aspect ratio
 * from itemDirection.
 */
@Composable
fun NavItem(
    modifier: Modifier = Modifier,
    focusedItemIndex: (Int) -> Unit,
    index: Int,
    itemSize: Dp,
    itemDirection: ItemDirection,
    showFavoriteButton: Boolean = false,
    onItemClick: (Stream) -> Unit,
    onLongClick: ((Stream) -> Unit)? = null,
    stream: Stream,
    isFavorite: Boolean = false,
) {
    // Local focus state drives the zIndex switch, so a focused, scaled-up card draws over the
    // cards next to it.
    val isItemFocused = remember { mutableStateOf(false) }
    // Set from isFavorite only on first composition; after that, long clicks change the value.
    val isItemFavorited = remember { mutableStateOf(isFavorite) }
    val coroutineScope = rememberCoroutineScope()
    val isVertical: Boolean = itemDirection == ItemDirection.Vertical

    // In a vertical list the card gets a fixed height of itemSize and an 8dp gap below it. In a
    // horizontal list it gets a fixed width and an 8dp gap at its end.
    val focusChangeModifier = Modifier.ifElse(
        isVertical,
        Modifier
            .padding(bottom = 8.dp)
            .height(itemSize),
        Modifier
            .padding(end = 8.dp)
            .width(itemSize),
    ).ifElse(
        isItemFocused.value, Modifier.zIndex(5f), Modifier.zIndex(-1f)
    ).onFocusChanged {
        // focusedItemIndex is called only when focus is gained, not when it is lost, so the caller
        // keeps the last focused index.
        coroutineScope.launch {
            isItemFocused.value = it.isFocused
            if (it.isFocused) focusedItemIndex(index)
        }
    }.focusProperties {
        // The first item keeps focus from moving past the start of the list
        if (index == 0) if (itemDirection == ItemDirection.Vertical) up =
            FocusRequester.Cancel
        else left = FocusRequester.Cancel
    }.then(modifier)

    // The title slot is empty, so the card shows only the image.
    StandardCardLayout(
        imageCard = { interactionSource ->
            CardLayoutDefaults.ImageCard(
                onClick = {
                    coroutineScope.launch {
                        onItemClick.invoke(stream)
                    }
                },
                interactionSource = interactionSource,
                onLongClick = {
                    coroutineScope.launch {
                        Log.d("NavigatorItem", "Long Click on ${stream.id}")
                        // The badge toggles only when favourites are shown, but onLongClick is
                        // still called for every long click.
                        if (showFavoriteButton) isItemFavorited.value = !isItemFavorited.value
                        onLongClick?.invoke(stream)
                    }
                },
                scale = CardDefaults.scale(focusedScale = 1.36f),
                border = CardDefaults.border(
                    focusedBorder = Border(
                        border = BorderStroke(width = liveSTBBorderWidth, color = liveColor),
                        shape = liveSTBCardShape
                    )
                ),
                colors = CardDefaults.colors(
                    containerColor = Color.Black.copy(.4f),
                    focusedContainerColor = Color.Black.copy(.8f),
                    contentColor = Color.Transparent,
                    focusedContentColor = Color.Transparent,
                ),
                shape = CardDefaults.shape(shape = liveSTBCardShape),
                content = {
                    NavItemImage(
                        isFavorite = isItemFavorited.value,
                        modifier = Modifier.aspectRatio(itemDirection.aspectRatio),
                        showFavoriteButton = showFavoriteButton,
                        stream = stream,
                    )
                }
            )
        },
        title = {},
        modifier = focusChangeModifier,
    )
}

/**
 * Stacks the poster image with an optional heart badge in the bottom-end corner.
 */
@Composable
internal fun NavItemImage(
    modifier: Modifier = Modifier,
    isFavorite: Boolean = false,
    showFavoriteButton: Boolean = false,
    stream: Stream,
) {
    // The same signature is applied to the full request and to the thumbnail, so both are cached
    // under the stream's own key.
    val key = stream.signature()
    val glide = Glide.with(LocalContext.current)
    Box(modifier = Modifier.zIndex(-1f), contentAlignment = Alignment.CenterStart) {
        // The full image and the thumbnail load from the same SystemCache path. The thumbnail
        // skips the disk cache and is limited to 96 pixels, so something appears before the full
        // image is ready.
        GlideImage(
            model = SystemCache[stream.posterUri],
            contentDescription = stream.name,
            modifier = modifier,
            requestBuilderTransform = {
                it.thumbnail(glide.asDrawable().load(File(SystemCache[stream.posterUri]))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(key)
                    .override(96)
                ).signature(key)
            },
        )
        // The heart is drawn only when favourites are shown and the stream is a favourite. It is a
        // 12dp icon, inset 4dp and tinted in the app's live colour.
        if (showFavoriteButton)
            if (isFavorite)
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "${stream.name} is favorite",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(4.dp)
                        .size(12.dp),
                    tint = liveColor,
                )
    }
}

/**
 * Centred, single-line stream name, cut off with an ellipsis.
 */
@Composable
private fun NavItemText(
    showItemTitle: Boolean,
    isFocused: Boolean,
    stream: Stream,
) {
    if (showItemTitle) {
        // Alpha animates between 0 and 1 with focus. The text stays in the layout when invisible,
        // so the card's height does not change on focus.
        val alpha by animateFloatAsState(
            targetValue = if (isFocused) 1f else 0f,
            label = "",
        )

        Text(
            text = stream.name,
            modifier = Modifier
                .alpha(alpha)
                .fillMaxWidth()
                .padding(top = 4.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}
