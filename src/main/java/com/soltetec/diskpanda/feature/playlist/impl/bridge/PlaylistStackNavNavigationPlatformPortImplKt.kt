/*
 * Holds the shared helpers behind the navigation port: two mappers to IMDBInfo and two navigation
 * calls. The JVM class name is pinned to PlaylistStackNavNavigationPlatformPortImplKt.
 */
@file:JvmName("PlaylistStackNavNavigationPlatformPortImplKt")
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMovieListCoverNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey

/**
 * Copies six fields, including quality. Every other IMDBInfo field keeps its constructor default.
 */
internal fun MovieListDetailMediaItem.toDetailImdbInfo(): IMDBInfo =
    IMDBInfo(
        imdb_id = imdbId,
        poster = poster,
        durationFormat = durationFormat,
        quality = quality,
        rating = rating,
        type = type,
    )

/**
 * Unlike the detail-item mapper, this one does not copy quality, so that field keeps the IMDBInfo
 * default.
 */
internal fun RecommendMediaListItem.toDetailImdbInfo(): IMDBInfo =
    IMDBInfo(
        imdb_id = imdbId,
        poster = poster,
        durationFormat = durationFormat,
        rating = rating,
        type = type,
    )

internal fun navigateToChooseMovieListCover(
    navigator: Navigator,
    movieListJsonPort: MovieListJsonPort,
    media: List<IMDBInfo>,
) {
    // The whole list is serialized into one string on the cover chooser key; an empty list still
    // navigates.
    navigator.navigate(
        ChooseMovieListCoverNavKey(
            mediaListJson = movieListJsonPort.serializeImdbInfoListToJson(ArrayList(media)),
        ),
    )
}

/**
 * A null imdb_id or poster becomes an empty string through orEmpty(), so navigation still happens
 * without them. For example, type 2 with a null poster, or a null type, opens TvShowDetailNavKey.
 */
internal fun navigatePlaylistImdbMedia(
    navigator: Navigator,
    item: IMDBInfo,
    posterType: String,
) {
    // Type 1 opens the movie detail page; anything else is treated as a TV show.
    if (item.type == 1) {
        navigator.navigate(
            MovieDetailNavKey(
                imdbId = item.imdb_id.orEmpty(),
                poster = item.poster.orEmpty(),
                posterType = posterType,
            ),
        )
    } else {
        navigator.navigate(
            TvShowDetailNavKey(
                imdbId = item.imdb_id.orEmpty(),
                poster = item.poster.orEmpty(),
                posterType = posterType,
            ),
        )
    }
}
