/*
 * Renders the IMDBInfo at a given index as a 232 dp wide TheaterRecentItem, turning missing text
 * fields into empty strings and a missing progress into 0. The card's click uses recentClick with
 * the info, and its info action uses mediaClick with the info and the home item.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeWatchAgainItem
import com.soltetec.diskpanda.model.IMDBInfo

internal class WatchAgainItemsContent(
    private val items: List<IMDBInfo>,
    private val homeItem: BaseTheaterHomeItem,
    private val mediaClick: (IMDBInfo, String) -> Unit,
    private val recentClick: (IMDBInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val info = items[index]
        val res = info.movie_progress?.over
        // homeItem must be a TheaterHomeWatchAgainItem or the cast throws ClassCastException; a
        // title of "Again" gives "theater_homeAgain".
        val movieTag = "theater_home${(homeItem as TheaterHomeWatchAgainItem).title}"
        val imdbId = info.imdb_id
        val poster = info.poster
        val progressPercentText = info.progressDesc
        // When parent_imdb_info is set, its title is used even if that title is null, which then
        // shows as empty; otherwise the item's own title is used.
        val title = if (info.parent_imdb_info != null) info.parent_imdb_info?.title else info.title
        // Type 1 shows the release date; other types show e.g. "S2E5", or nothing without
        // progress.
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
            infoClick = WatchAgainMediaClick(mediaClick, info, homeItem),
            modifier = Modifier
                .width(232.dp)
                .clickable(onClick = WatchAgainItemClick(recentClick, info))
        )
    }

}
