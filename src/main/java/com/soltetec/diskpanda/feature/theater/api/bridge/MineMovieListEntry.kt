/*
 * Represents a movie list entry as either one wrapped movie-list item or a total count.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

sealed class MineMovieListEntry {

    data class Item(val movieList: TheaterMovieListsMovieItem) : MineMovieListEntry()

    data class More(val total: Int) : MineMovieListEntry()
}
