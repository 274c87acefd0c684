/*
 * Holds one email recipient entry of a transfer for Gson to fill, with @SerializedName mapping the
 * snake_case JSON keys onto camelCase properties.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as addTimeFormat match JSON keys of exactly the same name.
 */
data class FebTransferEmail(
    val id:String,
    val email:String,
    @SerializedName("transfer_id")
    val transferId:String,
    val remark:String,
    val notify:Int,
    @SerializedName("add_time")
    val addTime:Long,
    @SerializedName("last_notify_time")
    val lastNotifyTime:Long,
    val expire:Long,
    val saved:Int,
    @SerializedName("notify_not_received")
    val notifyNotReceived:Int,
    val addTimeFormat:String,
    val expiredTime:String
)
