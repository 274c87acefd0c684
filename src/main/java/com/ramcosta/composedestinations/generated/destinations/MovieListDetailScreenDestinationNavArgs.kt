package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.core.model.MovieList

/**
 * Generated navigation args class, based on the arguments of [MovieListDetailScreenDestination].
 */
public data class MovieListDetailScreenDestinationNavArgs(
  public val movieList: MovieList,
)
