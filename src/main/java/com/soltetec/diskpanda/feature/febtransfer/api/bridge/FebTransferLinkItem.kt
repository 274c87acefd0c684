/*
 * One share link row; every field is a non-null String, with the time and expiry also held as
 * text.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferLinkItem(
    val key: String,
    val username: String,
    val avatar: String,
    val timeFormat: String,
    val url: String,
    val password: String,
    val expiredTime: String,
    val clipboardText: String,
)
