/*
 * Immutable share link record with url, password, key and two Long time values; readOnly defaults
 * to 0, so callers may omit it.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareLinkEntry(
    val username: String,
    val avatar: String,
    val url: String,
    val password: String,
    val key: String,
    val addTimeSeconds: Long,
    val expireSeconds: Long,
    val readOnly: Int = 0,
)
