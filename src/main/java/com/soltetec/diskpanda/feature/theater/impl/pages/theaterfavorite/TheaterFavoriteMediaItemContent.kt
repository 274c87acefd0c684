/*
 * Renders one favorite theater item as a MediaVideo tile, passing its poster, duration, quality,
 * rating and type straight through and taking the animation scope from the current navigation
 * entry.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem

@Composable
fun TheaterFavoriteMediaItemContent(
    item: TheaterFavoriteMediaItem,
    isZoomContent: Boolean
) {
    // Completion is fixed to false, the rating is converted with toString, and edit mode follows
    // isZoomContent, so the tile enters its edit state only when the caller passes true.
    MediaVideo(
        animatedVisibilityScope = LocalNavAnimatedContentScope.current,
        imdbId = item.imdbId,
        thumb = item.poster,
        duration = item.durationFormat,
        quality = item.quality,
        complete = false,
        progressPercent = "",
        imdbRating = item.rating.toString(),
        type = item.type,
        posterType = "collect",
        modifier = Modifier.fillMaxSize(),
        edit = isZoomContent,
        false,
    )
}
