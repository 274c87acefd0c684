/*
 * Holds the single optional movieList argument; null, the default, means none was passed.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.core.model.MovieList

public data class CreateMovieListScreenDestinationNavArgs(
  public val movieList: MovieList? = null,
)
