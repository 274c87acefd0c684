/*
 * A list item that wraps one MovieList and is tagged MOVIE_LIST by default, so callers can branch
 * on its type.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.core.model.MovieList

data class MovieListMineMovieListItem(
    override val type: MineMovieListItemType = MineMovieListItemType.MOVIE_LIST,
    val movieList: MovieList
) : BaseMineMovieListItem(type)
