/*
 * One file item in an album; every field may be null.
 */
package com.soltetec.diskpanda.core.data.album.model

data class AlbumFileEntry(
    val fid: String?,
    val thumb: String?,
    val fileName: String?,
    val durationFormat: String?,
    val fileTimeFormat: String?,
    val origin: Any? = null
)
