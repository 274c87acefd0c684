/*
 * Holds the two required string arguments for the genre media list screen.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class GenreMediaListScreenDestinationNavArgs(
    public val genre: String,
    public val title: String,
)
