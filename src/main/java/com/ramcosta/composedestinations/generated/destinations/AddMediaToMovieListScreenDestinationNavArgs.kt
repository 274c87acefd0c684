/*
 * Holds the single imdbId value that the route and argsFrom carry.
 */
package com.ramcosta.composedestinations.generated.destinations

data class AddMediaToMovieListScreenDestinationNavArgs(
    val imdbId: String
)
