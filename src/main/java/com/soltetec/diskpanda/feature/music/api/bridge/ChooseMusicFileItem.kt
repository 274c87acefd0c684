package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * 云盘选择音乐：一行文件/目录
 */
@Serializable
data class ChooseMusicFileItem(
    val fid: String,
    val fileName: String,
    val thumb: String,
    val artist: String = "",
    val album: String = "",
    val isDir: Boolean = false,
    val selectable: Boolean = true,
    val time: String = "",
    val fileSize: String = "",
    val remark: String = "",
    val isCollect: Boolean = false,
    val downloadStatus: Int = 0,
    val showCustomThumb: Boolean = false,
    val audioList: Boolean = false,
    val isSelected: Boolean = false,
    val isMediaComplete: Boolean = false,
    val quality: String = "",
    val duration: String = "",
    val progressPercent: String = "",
    val lastProgressTime: String = "",
)
