/*
 * Turns IMDb info, or its raw fields, into a movie-detail or TV-show-detail navigation key and
 * pushes that key on the navigator. The first overload delegates to the second, which picks the
 * key by type.
 */
@file:JvmName("Nav3ImdbNavigationKt")
package com.soltetec.diskpanda.feature.theater.impl.navigation

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey

/**
 * 将 [IMDBInfo] 解析为正式影视业务键并导航。
 */
fun Navigator.navigateImdbMedia(imdbInfo: IMDBInfo, posterType: String, lang: String = "") {
    // A null imdb_id or poster becomes an empty string, so the detail key never receives null for
    // either.
    navigateImdbMedia(
        imdbId = imdbInfo.imdb_id.orEmpty(),
        poster = imdbInfo.poster.orEmpty(),
        type = imdbInfo.type,
        posterType = posterType,
        lang = lang,
    )
}

/**
 * 根据影视类型直接导航到电影详情或剧集详情。
 */
fun Navigator.navigateImdbMedia(
    imdbId: String,
    poster: String,
    type: Int,
    posterType: String,
    lang: String = "",
) {
    // Only type 1 opens movie detail. Every other value, including 0 or any unexpected number,
    // opens TV-show detail. For example, a type of 2 builds TvShowDetailNavKey.
    when (type) {
        1 -> navigate(
            MovieDetailNavKey(
                imdbId = imdbId,
                poster = poster,
                posterType = posterType,
                lang = lang,
            ),
        )

        else -> navigate(
            TvShowDetailNavKey(
                imdbId = imdbId,
                poster = poster,
                posterType = posterType,
                lang = lang,
            ),
        )
    }
}
