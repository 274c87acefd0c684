/*
 * Renders one genre result as a MediaVideo poster that fills the row width and calls onClick when
 * tapped. A missing imdbId, poster, duration or quality is passed on as an empty string. The
 * progress and edit inputs are fixed: complete and edit are false and progressPercent is empty.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem

@Composable
fun GenreMediaListItemContent(
    item: GenreMediaItem,
    onClick: () -> Unit,
    tag: String = "THEATER_LIST_ITEM",
) {
    // Reads LocalNavAnimatedContentScope, so this must be composed inside a Navigation 3 entry
    // that provides that scope.
    MediaVideo(
        animatedVisibilityScope = LocalNavAnimatedContentScope.current,
        imdbId = item.imdbId ?: "",
        thumb = item.poster ?: "",
        duration = item.durationFormat ?: "",
        quality = item.quality ?: "",
        complete = false,
        progressPercent = "",
        imdbRating = item.rating.toString(),
        type = item.type,
        posterType = tag,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        edit = false
    )
}
