package com.soltetec.diskpanda.compose.model

import com.google.gson.annotations.SerializedName

/**
 * 邮件通知发送者信息
 */

data class FebTransferEmail(
    val id: String,
    /* 邮件发送者 */
    val email: String,
    @SerializedName("transfer_id")
    val transferId: String,
    val remark: String,
    val notify: Int,
    @SerializedName("add_time")
    val addTime: Long,
    @SerializedName("last_notify_time")
    val lastNotifyTime: Long,
    val expire: Long,
    val saved: Int,
    @SerializedName("notify_not_received")
    val notifyNotReceived: Int,
    val addTimeFormat: String,
    val expiredTime: String,
)
