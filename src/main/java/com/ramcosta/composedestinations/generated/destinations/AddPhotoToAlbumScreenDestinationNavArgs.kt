/*
 * Holds the single required fid argument of the add-photo destination.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class AddPhotoToAlbumScreenDestinationNavArgs(
    val fid: String
)
