/*
 * Renders one poster cell of a lazy theater list from its index. It reads the IMDBInfo at that
 * position, derives display strings from it and passes them to HomeMediaFileItem in a clickable
 * box 103 dp wide. Quality, watched state, progress, season and episode are fixed here to empty,
 * false or zero values, so only the item-derived arguments differ between cells.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.model.IMDBInfo

class HomeTheaterFileItemContent(
    private val items: List<IMDBInfo>,
    private val posterType: String,
    private val itemClick: (IMDBInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val navParam = item.imdb_id.orEmpty()
        val title = item.poster.orEmpty()
        val date = item.durationFormat.orEmpty()
        val source = ""
        val number = false
        val versionLabel = ""
        val imdb = item.rating.toString()
        val type = item.type
        // The poster reference is plain concatenation: a posterType of "p/" and an id of "abc"
        // give "p/abc".
        val poster = posterType + item.imdb_id
        val season = 0
        val episode = 0
        val modifier: Modifier = Modifier
            .width(103.dp)
        // The remember keys are both the callback and the item, so a different item at this index
        // gets a new handler instead of reporting the old one.
        val itemClick = remember(itemClick, item) { HomeTheaterFileItemClick(itemClick, item) }
        HomeMediaFileItem(
            imdbId = navParam,
            thumb = title,
            duration = date,
            quality = source,
            isWatched = number,
            progressPercent = versionLabel,
            imdbRating = imdb,
            season = season,
            episode = episode,
            fileIdx = type,
            posterType = poster,
            modifier = modifier.clickable(onClick = itemClick)
        )
    }
}
