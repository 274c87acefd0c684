/*
 * Draws one draggable poster cell of a reorderable lazy grid. The item at index p2 is wrapped in a
 * ReorderableItem keyed by its imdbId and drawn as a MediaVideo whose shadow rises while the cell
 * is dragged. Movie and non-movie items differ in cell width and in whether a duration is shown.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.file.impl.pages.common.MediaVideo
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyGridState

@OptIn(ExperimentalFoundationApi::class, ExperimentalSharedTransitionApi::class)
class MoviesGridItemContent(
    private val items: List<MediaListItemDto>,
    private val reorderableState: ReorderableLazyGridState,
    private val isMovie: Boolean,
    private val itemClick: (MediaListItemDto) -> Unit,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val posterType: String,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = items[p2]
        // The same imdbId serves as the reorder key here and as the itemId passed to MediaVideo.
        val key = item.imdbId
        // Movies get 103 dp cells and any other type 154 dp. The width is set on the
        // ReorderableItem, so MediaVideo's fillMaxWidth fills exactly that width.
        val posterWidth = (if (isMovie) 103f else 154f).dp

        // Inside the item, isDragging drives an elevation animated between 0 dp at rest and 4 dp
        // while dragging, and MediaVideo draws it as a shadow.
        p1.ReorderableItem(reorderableState, key, modifier = Modifier.width(posterWidth)) { isDragging ->
            val elevation by animateDpAsState(
                targetValue = if (isDragging) 4.dp else 0.dp,
                label = "reorder_elevation",
            )

            // Only movies get a duration string, and other types pass an empty one. The whole
            // poster is both the drag handle and the tap target for itemClick.
            MediaVideo(
                animatedVisibilityScope = animatedVisibilityScope,
                itemId = item.imdbId,
                url = item.poster,
                duration = if (isMovie) item.durationFormat else "",
                subTitle = "",
                showHue = false,
                description = "",
                rate = item.rating.toString(),
                type = item.type,
                posterType = posterType,
                showPlayButton = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = elevation,
                        shape = MaterialTheme.shapes.medium,
                    )
                    .draggableHandle()
                    .clickable { itemClick(item) },
            )
        }
    }
}
