package com.soltetec.diskpanda.feature.share.api.model

/**
 * 已分享的链接项
 */
data class SharedLinkItem(
    val username: String,
    val avatar: String,
    val timeFormat: String,
    val url: String,
    val password: String,
    val expiredTime: String,
    val key: String
)
