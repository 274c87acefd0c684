/*
 * Carries the type and title strings that MusicArtistListScreenDestination puts in its route.
 */
package com.ramcosta.composedestinations.generated.destinations

data class MusicArtistListScreenDestinationNavArgs(
    val type: String,
    val title: String
)
