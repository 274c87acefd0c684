/*
 * Immutable album record with item counts, three thumbnail variants, a remark and optional upload
 * status text.
 */
package com.soltetec.diskpanda.core.data.album.model

data class AlbumEntry(
    val id: Long,
    val uid: String,
    val name: String,
    val fid: String,
    val imageCount: Long,
    val videoCount: Long,
    val thumb: String,
    val thumbSmall: String,
    val thumbBig: String,
    val remark: String,
    val uploadingDesc: String?,
    val origin: Any? = null
)
