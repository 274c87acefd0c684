/*
 * Renders one recent-play entry as a theater card. Tapping the card hands the item, the current
 * context and the lifecycle owner to the caller's onPlayRecent. The info action opens a detail
 * page through the navigator. Type 1 is treated as a movie and every other type as a show, and
 * that choice sets the id, the progress text and the detail destination. The card's animation uses
 * the animated content scope read from the current navigation entry.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.feature.theater.impl.bridge.theaterHomeIcons
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterRecentItem
import com.soltetec.diskpanda.core.common.formatSeasonEpisode

@Composable
fun TheaterRecentListItemContent(
    item: TheaterRecentMediaItem,
    navigator: Navigator,
    onPlayRecent: (Context, LifecycleOwner, TheaterRecentMediaItem) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val navUi = LocalNavAnimatedContentScope.current
    // Episodes open their parent show when its id is known
    val imdbId = if (item.type == 1) {
        item.imdbId
    } else {
        item.parentImdbId.ifBlank { item.imdbId }
    }
    TheaterRecentItem(
        animatedVisibilityScope = navUi,
        homeIcons = theaterHomeIcons(),
        type = item.type,
        posterType = "THEATER_LIST_ITEM",
        imdbId = imdbId,
        poster = item.poster,
        quality = "",
        desc = item.progressDesc,
        name = item.parentTitle.ifBlank { item.title },
        progress = if (item.type == 1) {
            // Movies put their release date in the progress slot; other types show the formatted
            // season and episode.
            item.releaseDate
        } else {
            formatSeasonEpisode(item.season, item.episode)
        },
        imdbRating = item.rating,
        infoClick = remember(item, navigator, imdbId) {
            {
                // Uses the resolved id rather than item.imdbId, so an episode opens its parent
                // show's detail; remember keeps this lambda until the item, navigator or id
                // changes.
                item.navigateToDetail(navigator, imdbId)
            }
        },
        modifier = Modifier.fillMaxWidth()
            .clickable { onPlayRecent(context, lifecycleOwner, item) }
    )
}

/**
 * Type 1 goes to the movie detail key and any other type to the TV show key. Both keys carry the
 * poster, with sourceId as posterType, and the default sourceId matches the posterType given to
 * the card.
 */
private fun TheaterRecentMediaItem.navigateToDetail(
    navigator: Navigator,
    imdbIdOverride: String,
    sourceId: String = "THEATER_LIST_ITEM",
) {
    when (type) {
        1 ->
            navigator.navigate(
                MovieDetailNavKey(imdbId = imdbIdOverride, poster = poster, posterType = sourceId)
            )

        else ->
            navigator.navigate(
                TvShowDetailNavKey(imdbId = imdbIdOverride, poster = poster, posterType = sourceId)
            )
    }
}
