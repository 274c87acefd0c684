package com.soltetec.diskpanda.feature.main.api.bridge

/**
 * 用户通知展示模型
 */
data class UserNoticeDto(
    val activityNew: Boolean,
    val notificationNew: Boolean,
    val ticketNoticeNew: Boolean,
    val msgNew: Boolean
)
