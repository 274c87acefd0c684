/*
 * Holds the data for one file entry as an immutable value with no behaviour of its own. Because it
 * is a data class, equals, hashCode, toString and copy are generated from all the constructor
 * properties.
 */
package com.soltetec.diskpanda.feature.filepreview.api.model

/**
 * Every property has a default (empty string, zero or false), so the class can be built with no
 * arguments or with only some named fields. isDir, isCollect, isShared and readOnly are typed Int
 * and default to 0, while isMediaComplete is the only Boolean.
 */
data class FilePreviewModelDto(
    val fid: String = "",
    val fileName: String = "",
    val fileSize: Long = 0,
    val ossFid: String = "",
    val fidOrg: String = "",
    val localPath: String = "",
    val isDir: Int = 0,
    val shareFid: String = "",
    val fromUid: String = "",
    val addTime: Long = 0L,
    val thumb: String = "",
    val thumbBig: String = "",
    val thumbSmall: String = "",
    val url: String = "",
    val hash: String = "",
    val quality: String = "",
    val isCollect: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val imdbId: String = "",
    val parentImdbId: String = "",
    val title: String = "",
    val videoName: String = "",
    val fileSizeFormat: String = "",
    val fileTimeFormat: String = "",
    val durationFormat: String = "",
    val percentFormat: String = "",
    val isMediaComplete: Boolean = false,
    val lastProgressTime: String = "",
    val path: String = "",
    val uid: String = "",
    val isShared: Int = 0,
    val readOnly: Int = 0,
    val epub: Int = 0,
    val downloadStatus: Int = 0,
    val remark: String = "",
    val runtime: Long = 0,
    val thumbBigWidth: Int = 0,
    val thumbBigHeight: Int = 0,
)
