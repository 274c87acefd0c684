/*
 * Immutable preview record; readOnly, uid and fileName have defaults, so callers need to pass only
 * fid, fidOrg, fromUid and isShared.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareFilePreviewEntry(
    val fid: String,
    val fidOrg: String,
    val fromUid: String,
    val isShared: Int,
    val readOnly: Int = 0,
    val uid: String = "",
    val fileName: String = "",
)
