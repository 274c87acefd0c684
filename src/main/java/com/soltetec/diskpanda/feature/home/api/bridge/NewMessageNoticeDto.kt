/*
 * Describes one file notice: sender name and avatar, file name, size, directory flag, thumbnail,
 * fid and notice JSON.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class NewMessageNoticeDto(
    val id: String?,
    val fromUsername: String?,
    val fromUserAvatar: String?,
    val fileName: String?,
    val fileSize: Long,
    val isDir: Boolean,
    val thumbSmall: String?,
    val fid: String?,
    val noticeJsonForShare: String?
)
