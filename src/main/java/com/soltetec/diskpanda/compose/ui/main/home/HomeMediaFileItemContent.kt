/*
 * Draws one entry of a lazy list of IMDBInfo items as a clickable HomeMediaFileItem tile, and the
 * entry's type decides the tile's layout. The caller passes the whole list, and this class casts
 * the entry at the given index. Both branches send an empty quality and progress, no watched flag,
 * and season and episode zero. They differ only in width, in the click wrapper, and in whether a
 * duration is shown.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.model.IMDBInfo

class HomeMediaFileItemContent(
    private val items: List<*>,
    private val posterType: String,
    private val itemClick: (IMDBInfo) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val modifier: Modifier
        // Every element of items must be an IMDBInfo, or this cast throws ClassCastException.
        val item = items[index] as IMDBInfo
        // Type 1 gets a 103 dp tile with the formatted duration and HomeMediaFileClick. Any other
        // type, for example 2, gets a 154 dp tile with no duration and HomeMediaFileDetailClick.
        if (item.type == 1) {
            modifier = Modifier
                .width(103.dp)
                .clickable(onClick = HomeMediaFileClick(itemClick, item))
            HomeMediaFileItem(
                imdbId = item.imdb_id ?: "",
                thumb = item.poster ?: "",
                duration = item.durationFormat ?: "",
                quality = "",
                isWatched = false,
                progressPercent = "",
                imdbRating = "${item.rating}",
                season = 0,
                episode = 0,
                fileIdx = item.type,
                posterType = posterType + item.imdb_id,
                modifier = modifier
            )
        } else {
            modifier = Modifier
                .width(154.dp)
                .clickable(onClick = HomeMediaFileDetailClick(itemClick, item))
            HomeMediaFileItem(
                imdbId = item.imdb_id ?: "",
                thumb = item.poster ?: "",
                duration = "",
                quality = "",
                isWatched = false,
                progressPercent = "",
                imdbRating = "${item.rating}",
                season = 0,
                episode = 0,
                fileIdx = item.type,
                posterType = posterType + item.imdb_id,
                modifier = modifier
            )
        }
    }
}
