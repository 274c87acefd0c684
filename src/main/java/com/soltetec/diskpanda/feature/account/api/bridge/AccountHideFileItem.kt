/*
 * Describes one hidden file row: its id, name, thumbnail, directory and share details, error code
 * and reason, timestamps and size, plus the model it came from. The music-list and shared values
 * are Ints rather than Booleans, and the thumbnail, share fid, source uid and reason may be null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountHideFileItem(
    val fid: String,
    val fileName: String,
    val thumb: String?,
    val isDir: Boolean,
    val showCustomThumb: Boolean,
    val isMusicList: Int,
    val isShared: Int,
    val hideShareFid: String?,
    val hideFromUid: String?,
    val error: Int,
    val reason: String?,
    val updateTime: Long,
    val collectDateline: Long,
    val fileSize: Long,
    val startTime: Long,
    val originalModel: Any
)
