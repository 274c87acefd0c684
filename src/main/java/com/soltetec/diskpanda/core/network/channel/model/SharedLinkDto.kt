package com.soltetec.diskpanda.core.network.channel.model

/**
 * 分享项 DTO。
 */
data class SharedLinkDto(
    val uid: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val link: String? = null,
    val thumb: String? = null,
    val is_dir: Int = 0,
    val type: Int = 0,
    /** 分享链接字符串 */
    val share_link: String? = null,
    val key: String? = null,
    val password: String? = null,
)
