/*
 * Describes one share member by display fields together with a raw JSON string.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

data class ShareDialogMemberItem(
    val uidOrg: String,
    val username: String,
    val avatar: String,
    val rawJson: String,
)
