package com.soltetec.diskpanda.core.network.channel.model

/** 分享链接响应 DTO。 */
data class ShareLinkDataDto(
    val link: String? = null,
)
