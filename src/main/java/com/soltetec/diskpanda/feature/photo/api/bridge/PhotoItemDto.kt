/*
 * Describes one photo or video entry. Only the first five fields lack defaults, and even those
 * accept null.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

data class PhotoItemDto(
    val fid: String?,
    val thumb: String?,
    val fileName: String?,
    val durationFormat: String?,
    val fileTimeFormat: String?,
    val fileSize: Long = 0L,
    val ossFid: String? = null,
    val hash: String? = null,
    val url: String? = null,
    val thumbBig: String? = null,
    val thumbSmall: String? = null,
    val parentId: String? = null,
    val isSelected: Boolean = false,
)
