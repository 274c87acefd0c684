/*
 * Bundles one fetched movie-list page: the list's detail entry together with the media entries
 * returned for that page.
 */
package com.soltetec.diskpanda.core.data.playlist.source

import com.soltetec.diskpanda.core.data.playlist.model.MovieListDetailEntry
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry

data class MovieListDetailPage(
    val detail: MovieListDetailEntry,
    val mediaItems: List<MovieListMediaEntry>
)
