/*
 * One email entry of a transfer: formatted add time, expiry text, last notify time and saved flag.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class TransferDetailEmailItem(
    val email: String,
    val addTimeFormat: String,
    val expiredTime: String,
    val lastNotifyTime: Long,
    val saved: Boolean,
)
