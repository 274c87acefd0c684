/*
 * Carries the artist id that the artist albums destination requires.
 */
package com.ramcosta.composedestinations.generated.destinations

data class MusicArtistAlbumsScreenDestinationNavArgs(
    val id: Long
)
