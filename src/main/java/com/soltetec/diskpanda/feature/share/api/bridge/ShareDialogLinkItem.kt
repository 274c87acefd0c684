/*
 * Describes one existing share link for a dialog, with readOnly kept as an Int rather than a
 * Boolean.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

data class ShareDialogLinkItem(
    val username: String,
    val avatar: String,
    val url: String,
    val createdAtFormatted: String,
    val expireLabel: String,
    val readOnly: Int,
    val password: String,
    val key: String,
)
