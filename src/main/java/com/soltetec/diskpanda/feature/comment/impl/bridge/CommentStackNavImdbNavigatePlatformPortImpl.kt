/*
 * Opens the IMDb media screen from a comment detail. It first fetches video info for an IMDb id
 * through the share port, then hands the id, poster and type to the theater navigation port.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavImdbNavigatePlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort
import javax.inject.Inject

class CommentStackNavImdbNavigatePlatformPortImpl @Inject constructor(
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val theaterStackNavNavigationPlatformPort: TheaterStackNavNavigationPlatformPort,
) : CommentStackNavImdbNavigatePlatformPort {
    override suspend fun openImdbMediaFromCommentDetail(navigator: Navigator, imdbId: String) {
        // An exception from the fetch, or a null result, ends the call silently with no
        // navigation.
        val info = runCatching { composeShareFileOpenPort.fetchImdbDetailVideoInfo(imdbId) }.getOrNull() ?: return
        // Without imdb_info there is nothing to navigate to, so the call also returns here.
        val imdb = info.imdb_info ?: return
        // A missing id or poster becomes an empty string, and posterType tags the origin as
        // CommentDetail.
        theaterStackNavNavigationPlatformPort.navigateImdbMedia(
            navigator = navigator,
            imdbId = imdb.imdb_id ?: "",
            poster = imdb.poster ?: "",
            type = imdb.type,
            posterType = "CommentDetail",
        )
    }
}
