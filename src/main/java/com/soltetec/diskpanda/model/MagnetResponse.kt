package com.soltetec.diskpanda.model

/**
 * 磁力解析响应数据包
 *
 * @property parse_magnet 解析状态码
 * @property torrent 种子标识
 * @property info 种子内的文件信息
 */
data class MagnetResponse(
    val parse_magnet: Int = 0,
    val torrent: String? = null,
    val info: TorrentFileItem? = null
)
