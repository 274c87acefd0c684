/*
 * Carries one file or folder entry shown in a theater folder listing.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * Thumbnails, size and ossFid default to empty strings or zero when not passed.
 */
data class TheaterFolderListItem(
    val fid: String,
    val fidOrg: String,
    val fromUid: String,
    val fileName: String,
    val isDir: Boolean,
    val parentId: String,
    val thumb: String = "",
    val thumbBig: String = "",
    val fileSize: Long = 0L,
    val ossFid: String = "",
)
