/*
 * One selectable album file keyed by fid; when omitted, thumbBig defaults to null and isSelected
 * to false.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

data class AlbumFileDto(
    val fid: String,
    val parentId: String?,
    val thumb: String?,
    /** 较大的预览图 */
    val thumbBig: String? = null,
    val fileName: String?,
    val durationFormat: String?,
    val isSelected: Boolean = false,
)
