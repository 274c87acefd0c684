/*
 * Draws one reorderable grid cell for the media item at a given index. ReorderableItem ties the
 * cell to the shared grid state, so dragging it reorders through that state. The whole card is
 * both drag handle and click target. Movies get narrower cells and a duration label.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.model.IMDBInfo

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyGridState

class MediaListItemContent(
    private val items: List<IMDBInfo>,
    private val reorderableLazyGridState: ReorderableLazyGridState,
    private val movie: Boolean,
    private val itemClick: (IMDBInfo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        scope.ReorderableItem(
            reorderableLazyGridState,
            key = item.imdb_id ?: "",
            modifier = Modifier.width(if (movie) 103.dp else 154.dp),
        ) { isDragging ->
            HomeMediaFileItem(
                imdbId = item.imdb_id ?: "",
                thumb = item.poster ?: "",
                duration = (if (movie) item.durationFormat else null) ?: "",
                quality = "",
                isWatched = false,
                progressPercent = "",
                imdbRating = "${item.rating}",
                season = 0,
                episode = 0,
                fileIdx = item.type,
                posterType = "list",
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = animateDpAsState(
                            if (isDragging) 4.dp else 0.dp,
                            label = ""
                        ).value,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .draggableHandle()
                    .clickable(onClick = { itemClick(item) }),
                true
            )
        }
    }
}
