/*
 * One album row in the list, with separate image and video counts and a thumb.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

data class AlbumListDto(
    val id: Long,
    val uid: String,
    val name: String,
    val fid: String,
    val imageCount: Long,
    val videoCount: Long,
    val thumb: String,
    val remark: String,
)
