/*
 * Turns a tapped media list item into a detail-screen navigation, choosing movie or TV show detail
 * from the item's type.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey

fun Navigator.navigateMediaListItem(
    item: MediaListItemDto,
    posterType: String,
    lang: String = "",
) {
    // Only type 1 opens movie detail; every other value, including unexpected ones, falls through
    // to TV show detail. Both keys get the same imdbId, poster, posterType and lang.
    if (item.type == 1) {
        navigate(
            MovieDetailNavKey(
                item.imdbId,
                item.poster,
                posterType,
                lang
            )
        )
    } else {
        navigate(
            TvShowDetailNavKey(
                item.imdbId,
                item.poster,
                posterType,
                lang
            )
        )
    }
}
