/*
 * Renders one recently watched card in a lazy theater row from its index. It reads the IMDBInfo at
 * that position and computes seen progress, a poster reference, a title and a description. These
 * go to TheaterRecentItem in a card 232 dp wide. Two separately remembered handlers are wired: a
 * tap on the card itself runs playClick, while the itemClick handler is passed on as infoClick.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.ui.theater.TheaterRecentItem
import com.soltetec.diskpanda.model.IMDBInfo

class HomeTheaterRecentItemContent(
    private val items: List<IMDBInfo>,
    private val posterType: String,
    private val itemClick: (IMDBInfo) -> Unit,
    private val playClick: (IMDBInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // When movie_progress is missing, the seen amount shows as 0 and rendering goes on.
        val progress = item.movie_progress?.over ?: 0
        // A posterType of "p/" and an id of "abc" give "p/abc".
        val poster = posterType + item.imdb_id
        val navParam = item.imdb_id.orEmpty()
        val title = item.poster.orEmpty()
        val date = item.progressDesc.orEmpty()
        val source = ""
        // An episode shows its parent's title; a missing parent title stays empty
        val detailTitle = item.parent_imdb_info?.let { it.title.orEmpty() } ?: item.title.orEmpty()
        // Type 1 shows the release date; any other type shows a season and episode label, for
        // example "S2E5", or an empty label when there is no progress.
        val detailDesc = if (item.type == 1) {
            item.release_date.orEmpty()
        } else {
            item.movie_progress?.let { "S${it.season}E${it.episode}" }.orEmpty()
        }
        val imdb = item.rating
        // Each handler is remembered against its own callback and the item, so replacing one
        // callback rebuilds only that handler.
        val onClickAction = remember(itemClick, item) { HomeTheaterRecentItemClick(itemClick, item) }
        val modifier = Modifier
            .width(232.dp)
        // This handler becomes the card's own click action, so a tap anywhere on the card plays
        // the item.
        val playAction = remember(playClick, item) { HomeTheaterRecentPlayClick(playClick, item) }
        TheaterRecentItem(
            seen = progress,
            posterType = poster,
            imdbId = navParam,
            poster = title,
            progress = date,
            quality = source,
            name = detailTitle,
            desc = detailDesc,
            rating = imdb,
            infoClick = onClickAction,
            modifier = modifier.clickable(onClick = playAction)
        )
    }
}
