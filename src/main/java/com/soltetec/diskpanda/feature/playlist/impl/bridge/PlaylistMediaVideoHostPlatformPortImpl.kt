/*
 * Adapts the playlist feature's item models into the shared MediaVideo poster composable so the
 * playlist module can draw media tiles. The recommend, movie-list-detail and choose variants each
 * unpack their own item type. The create variant takes raw fields instead. The detail and choose
 * variants wrap the tile in a full-width clickable Box that hands taps to the caller's callback.
 * The choose variant also draws a selection icon over the tile. All three placeholder variants
 * draw the same shimmering holder at 103dp width.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import javax.inject.Inject

class PlaylistMediaVideoHostPlatformPortImpl @Inject constructor() : PlaylistMediaVideoHostPlatformPort {

    @Composable
    override fun RecommendMediaItemContent(item: RecommendMediaListItem) {
        // The animated scope comes from LocalNavAnimatedContentScope.current instead of a
        // parameter, so this must be composed where Navigation 3 provides that scope. The rating
        // is passed as its toString text.
        MediaVideo(
            LocalNavAnimatedContentScope.current,
            item.imdbId,
            item.poster,
            item.durationFormat,
            "",
            false,
            "",
            item.rating.toString(),
            item.type,
            "THEATER_LIST_ITEM",
            Modifier.fillMaxWidth()
        )
    }

    @Composable
    override fun MovieListDetailMediaItemContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        item: MovieListDetailMediaItem,
        onClick: () -> Unit
    ) {
        // The click sits on the wrapping Box, so tapping the full-width area around the tile calls
        // onClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // Only this variant passes item.quality. fillMaxSize makes the tile take the whole
            // Box.
            MediaVideo(
                animatedVisibilityScope,
                item.imdbId,
                item.poster,
                item.durationFormat,
                item.quality,
                false,
                "",
                item.rating.toString(),
                item.type,
                "movie_list",
                Modifier.fillMaxSize()
            )
        }
    }

    @Composable
    override fun ChooseMediaItemContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        item: ChooseMediaListItem,
        onSelectToggle: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelectToggle() },
            contentAlignment = Alignment.TopStart
        ) {
            // A null imdbId, poster or durationFormat becomes an empty string. This call passes
            // the same two trailing false arguments as CreateMovieListMediaItemContent.
            MediaVideo(
                animatedVisibilityScope,
                item.imdbId ?: "",
                item.poster ?: "",
                item.durationFormat ?: "",
                "",
                false,
                "",
                item.rating.toString(),
                item.type,
                "list",
                Modifier.fillMaxSize(),
                false,
                false
            )
            // This box is declared after MediaVideo, so it is drawn on top of the tile, pinned to
            // the bottom-end corner with a 5dp inset.
            Box(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon only reflects item.selected. Toggling goes through onSelectToggle on
                // the outer Box, so the caller must supply an updated item before the icon
                // changes.
                SelectableIcon(
                    selected = item.selected,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                )
            }
        }
    }

    @Composable
    override fun CreateMovieListMediaItemContent(
        imdbId: String,
        thumb: String,
        duration: String,
        rating: Float,
        type: Int,
        selected: Boolean,
        enabled: Boolean
    ) {
        // This is the same MediaVideo call as in the choose variant, but the fields arrive as
        // plain parameters and the scope comes from the composition local. A Float rating such as
        // 7.5f is passed as "7.5".
        MediaVideo(
            LocalNavAnimatedContentScope.current,
            imdbId,
            thumb,
            duration,
            "",
            false,
            "",
            rating.toString(),
            type,
            "list",
            Modifier.fillMaxSize(),
            false,
            false
        )
    }

    @Composable
    override fun RecommendMediaPlaceholderContent() {
        // The recommend, detail and choose placeholders are identical, so a size change must be
        // made in all three.
        PlaylistMediaFileItemHolder(Modifier.width(103.dp))
    }

    @Composable
    override fun MovieListDetailPlaceholderContent() {
        PlaylistMediaFileItemHolder(Modifier.width(103.dp))
    }

    @Composable
    override fun ChooseMediaPlaceholderContent() {
        PlaylistMediaFileItemHolder(Modifier.width(103.dp))
    }
}
