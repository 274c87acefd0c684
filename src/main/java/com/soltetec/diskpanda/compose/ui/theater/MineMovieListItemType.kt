/*
 * Tags the items of a mine movie list as either a movie-list entry or a "more" entry.
 */
package com.soltetec.diskpanda.compose.ui.theater

enum class MineMovieListItemType {
    MOVIE_LIST,
    MORE
}
