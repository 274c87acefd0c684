package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo

/**
 * One related title as a 120dp clickable poster, as RelateContentItem draws it: only the id and
 * poster come from the item, the other tags stay empty.
 */
@Composable
internal fun RelateItem(
    item: RecommendMovie,
    itemClick: (RecommendMovie) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    MediaVideo(
        animatedVisibilityScope,
        item.imdb_id ?: "",
        item.poster ?: "",
        "",
        "",
        false,
        "",
        "",
        item.type,
        "detail",
        Modifier
            .size(120.dp)
            .clickable {
                itemClick(item)
            },
    )
}
