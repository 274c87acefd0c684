/*
 * Holds the single optional album argument for the create-album destination, defaulting to null.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.Album

data class CreateAlbumScreenDestinationNavArgs(
    val album: Album? = null
)
