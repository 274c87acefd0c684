package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * 离线文件在 Home Tab 内点击打开时所需字段。
 *
 * @property fid 文件 fid
 * @property fileName 本地文件名
 * @property localPath 本地路径
 * @property isHls 是否为 HLS 离线文件
 * @property thumb 封面 URL
 * @property ossFid OSS 侧的 fid
 * @property fileSize 文件大小
 * @property existsOnDisk 文件是否存在于磁盘
 */
public data class HomeTabOfflineOpenTarget(
    val fid: String?,
    val fileName: String?,
    val localPath: String?,
    val isHls: Boolean,
    val thumb: String?,
    val ossFid: String?,
    val fileSize: Long,
    val existsOnDisk: Boolean,
)
