/*
 * Carries one hub entry's display strings, ids and flags; isSelect defaults to false, so
 * copy(isSelect = true) marks a selection and keeps every other field.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineHubItem(
    val fileName: String,
    val path: String,
    val thumb: String,
    val time: String,
    val fileSizeFormat: String,
    val pathFormat: String,
    val isDir: Boolean,
    val fid: String,
    val userId: String,
    val ccNum: Int,
    val listIconRes: Int,
    val isVideoFile: Boolean,
    val isSelect: Boolean = false,
)
