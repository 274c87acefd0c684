/*
 * Draws one recommended-movie cell for a lazy list by index. The movie at that position is fetched
 * from the stored list, only its imdb_id and poster feed the shared MediaVideo card, and tapping
 * the 120 dp wide cell hands the movie to the click callback.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.ui.common.MediaVideo

private class RelateListItem(
    private val items: List<com.soltetec.diskpanda.model.RecommendMovie>,
    private val itemClick: (com.soltetec.diskpanda.model.RecommendMovie) -> Unit
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Only the first two arguments come from the movie; the rest are fixed values, with null
        // fields defaulting to empty strings.
        MediaVideo(
            item.imdb_id ?: "",
            item.poster ?: "",
            "",
            "",
            false,
            "",
            "",
            1,
            "detail",
            Modifier
                .width(120.dp)
                .clickable {
                    // The original movie object is passed to the callback.
                    itemClick(item)
                },
        )
    }
}
