/*
 * Holds the two mandatory string arguments of the theater recent list destination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class TheaterRecentListScreenDestinationNavArgs(
    val title: String,
    val type: String
)
