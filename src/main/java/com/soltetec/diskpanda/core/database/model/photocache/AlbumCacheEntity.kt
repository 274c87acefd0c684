/*
 * Carries one cached album's ids, name, image and video counts, thumbnails, remark and nullable
 * uploading description.
 */
package com.soltetec.diskpanda.core.database.model.photocache

data class AlbumCacheEntity(
    val albumId: Long,
    val uid: String,
    val name: String,
    val fid: String,
    val imageCount: Long,
    val videoCount: Long,
    val thumb: String,
    val thumbSmall: String,
    val thumbBig: String,
    val remark: String,
    val uploadingDesc: String?
)
