/*
 * Holds the optional album argument, which is null when none is supplied.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.Album

public data class ChooseAlbumCoverScreenDestinationNavArgs(
    public val album: Album? = null,
)
