package com.soltetec.diskpanda.core.network.channel.model

/**
 * 订阅信息 DTO。
 */
data class SubscribeInfoDto(
    val follow: Int = 0,
    val follow_notice: Int = 0,
    val level: Int = 0,
    val auto: Int = 0,
    val level_name: String? = null,
    val color: String? = null,
    val expire_time: Long = 0L,
)
