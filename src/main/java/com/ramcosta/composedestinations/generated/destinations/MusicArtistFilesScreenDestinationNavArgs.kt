/*
 * Holds the single Long id argument for the artist files screen destination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class MusicArtistFilesScreenDestinationNavArgs(
    val id: Long
)
