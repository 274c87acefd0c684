/*
 * Converts the two theater movie-list item types into the shared MovieList model, so callers can
 * handle both as one type.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem

/**
 * The festival item has no uid, description, add time or collect flag, so these become an empty
 * string or 0.
 */
internal fun FestivalMovieListItem.toMovieList(): MovieList =
    MovieList(
        id = id,
        uid = "",
        name = name,
        desc = "",
        cover = cover,
        add_time = 0L,
        movie_count = movieCount,
        is_collect = 0,
    )

/**
 * Copies all eight fields, only mapping the camelCase names onto the snake_case ones.
 */
internal fun TheaterMovieListsMovieItem.toMovieList(): MovieList =
    MovieList(
        id = id,
        uid = uid,
        name = name,
        desc = desc,
        cover = cover,
        add_time = addTime,
        movie_count = movieCount,
        is_collect = isCollect,
    )
