package com.soltetec.diskpanda.model

/**
 *消息小红点：活动、公告、工单和消息
 */
data class NewNoticeData(
    val activityNew: Boolean,
    val notificationNew: Boolean,
    val ticketNoticeNew: Boolean,
    val msgNew: Boolean,
)
