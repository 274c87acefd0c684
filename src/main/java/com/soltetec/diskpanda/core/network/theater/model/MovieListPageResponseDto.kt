/*
 * Page of MovieList entries, where list is null when the response omits it.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.MovieList

data class MovieListPageResponseDto(val list: List<MovieList>? = null)
