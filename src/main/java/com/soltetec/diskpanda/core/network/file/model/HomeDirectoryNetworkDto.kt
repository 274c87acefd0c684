package com.soltetec.diskpanda.core.network.file.model

/**
 * 主目录网络响应（解析字段）
 */
data class HomeDirectoryNetworkDto(
    val id: String? = null,
    val uid: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val add_time: Long = 0L,
    val enable: Int = 0
)
