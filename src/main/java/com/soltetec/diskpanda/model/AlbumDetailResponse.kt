/*
 * Wraps an album detail reply; album stays null unless the payload supplies one.
 */
package com.soltetec.diskpanda.model

data class AlbumDetailResponse(
    val album: Album? = null,
)
