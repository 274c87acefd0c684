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
    // Missing id, poster, duration and quality become empty strings, because MediaVideo takes
    // non-null text.
    MediaVideo(
        navUi = LocalNavAnimatedContentScope.current,
        subjectId = item.imdbId ?: "",
        coverUrl = item.poster ?: "",
        videoTime = item.durationFormat ?: "",
        quality = item.quality ?: "",
        isTv = false,
        subtitle = "",
        rating = item.rating.toString(),
        type = item.type,
        tag = tag,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        isSelected = false
    )
}
