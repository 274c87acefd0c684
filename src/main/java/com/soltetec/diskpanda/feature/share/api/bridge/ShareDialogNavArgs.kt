/*
 * Data class carrying the share dialog's navigation arguments, all non-null; flags such as
 * readOnly are held as Int, not Boolean.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

data class ShareDialogNavArgs(
    val ownerUid: String,
    val fromUid: String,
    val invitePermission: Int,
    val totalCount: Int,
    val fileJson: String,
    val memberDetailFid: String,
    val sharedLinkFid: String,
    val fileName: String,
    val readOnly: Int,
    val copyLinkFid: String,
    val createLinkFid: String,
    val createLinkUid: String,
)
