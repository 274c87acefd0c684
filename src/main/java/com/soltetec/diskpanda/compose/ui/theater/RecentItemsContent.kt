/*
 * Renders the IMDBInfo at a given index as a 232 dp wide TheaterRecentItem, turning missing text
 * fields into empty strings and a missing progress into 0. Two click handlers are built: one for
 * the info action from mediaClick, the info and the home item, and one for the whole card from
 * recentClick and the info.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeRecentItem
import com.soltetec.diskpanda.model.IMDBInfo

internal class RecentItemsContent(
    private val items: List<IMDBInfo>,
    private val homeItem: BaseTheaterHomeItem,
    private val mediaClick: (IMDBInfo, String) -> Unit,
    private val recentClick: (IMDBInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val info = items[index]
        // This is null when movie_progress is missing, and is then passed on as 0.
        val res = info.movie_progress?.over
        // homeItem must be a TheaterHomeRecentItem or the cast throws ClassCastException; a title
        // of "Recent" gives the tag "theater_homeRecent".
        val movieTag = "theater_home${(homeItem as TheaterHomeRecentItem).title}"
        val imdbId = info.imdb_id
        val poster = info.poster
        val progressPercentText = info.progressDesc
        val title = info.title
        // Type 1 shows the release date; any other type shows season and episode, e.g. "S2E5", or
        // nothing when movie_progress is null.
        val subTitle = if (info.type == 1) {
            info.release_date
        } else {
            info.movie_progress?.let { "S${it.season}E${it.episode}" }
        }
        val rating = info.rating
        // quality is always passed empty from here.
        TheaterRecentItem(
            seen = res ?: 0,
            posterType = movieTag,
            imdbId = imdbId ?: "",
            poster = poster ?: "",
            quality = "",
            progress = progressPercentText ?: "",
            name = title ?: "",
            desc = subTitle ?: "",
            rating = rating,
            infoClick = RecentMediaClick(mediaClick, info, homeItem),
            modifier = Modifier
                .width(232.dp)
                .clickable(onClick = RecentItemClick(recentClick, info))
        )
    }

}
