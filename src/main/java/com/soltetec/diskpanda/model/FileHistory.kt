package com.soltetec.diskpanda.model

/**
 * 文件历史记录
 */

data class FileHistory(
    val file_name: String? = null,
    val thumb: String? = null,
    val file_size: Long = 0L,
    val last_version: FileVersion? = null
)
