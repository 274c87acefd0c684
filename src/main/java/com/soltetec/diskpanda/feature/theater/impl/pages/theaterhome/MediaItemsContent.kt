/*
 * Renders one card of a lazy row for a recent-viewing section. It takes the item at the given
 * index, derives the fields TheaterRecentItem needs, and attaches two click paths. The card's own
 * onClick passes the item and the section title to mediaClick, while the clickable modifier passes
 * only the item to recentClick. Both click objects are remembered with their inputs as keys, so
 * they are rebuilt only when the callback, item or section changes.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.navigation.theaterDetailImdbId
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto

class MediaItemsContent(
    private val items: List<TheaterHomeImdbDto>,
    private val animatedVisibilityScope: AnimatedVisibilityScope?,
    private val homeIcons: TheaterHomeIcons,
    private val homeItem: TheaterHomeItemDto,
    private val mediaClick: (TheaterHomeImdbDto, String) -> Unit,
    private val recentClick: (TheaterHomeImdbDto) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    @NonRestartableComposable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The lazy list supplies the index, which must fall within items or the lookup throws.
        val item = items[index]
        val animatedVisibilityScope = this.animatedVisibilityScope
        val homeIcons = this.homeIcons
        // Items without a progress record show 0 percent.
        val progressPercent = item.movieProgress?.over ?: 0
        // Requires homeItem to be a TheaterHomeRecentDto or the cast throws; for example, a
        // section titled Continue gives the key theater_homeContinue.
        val imageKey = "theater_home" + (homeItem as TheaterHomeRecentDto).title
        // A null imdbId is passed to theaterDetailImdbId as an empty string.
        val imdbId = theaterDetailImdbId(
            type = item.type,
            imdbId = item.imdbId.orEmpty(),
            parentImdbId = item.parentImdbId,
        )
        val posterPath = item.poster.orEmpty()
        val posterAlt = ""
        val description = item.progressDesc.orEmpty()
        val title = item.title.orEmpty()
        // Movies show their release date, series show the current season and episode
        val subtitle = if (item.type == 1) {
            item.releaseDate.orEmpty()
        } else {
            // Example: progress at season 2, episode 5 gives S2E5, and with no progress record the
            // subtitle is empty.
            item.movieProgress?.let { "S${it.season}E${it.episode}" }.orEmpty()
        }
        val rating = item.rating
        TheaterRecentItem(
            animatedVisibilityScope = animatedVisibilityScope,
            homeIcons = homeIcons,
            progressPercent = progressPercent,
            imageKey = imageKey,
            imdbId = imdbId,
            posterPath = posterPath,
            posterAlt = posterAlt,
            description = description,
            title = title,
            subtitle = subtitle,
            rating = rating,
            onClick = remember(mediaClick, item, homeItem) {
                RecentMediaClickAction(
                    mediaClick,
                    item,
                    homeItem,
                )
            },
            modifier = Modifier
                .width(232.dp)
                .clickable(
                    onClick = remember(recentClick, item) {
                        // Unlike onClick above, this action reports only the item, through
                        // recentClick.
                        RecentItemClickAction(
                            recentClick,
                            item,
                        )
                    },
                ),
        )
    }
}
