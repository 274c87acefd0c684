/*
 * Navigation key for a reply detail screen: three string identifiers and an Int read-only flag.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReplyDetailNavKey(
    val fid: String,
    val uid: String,
    val commentId: String,
    val readOnly: Int = 1,
) : DiskPandaNavKey

/**
 * Defaults readOnly to 1, matching the constructor's default.
 */
fun replyDetailNavKey(
    fid: String,
    uid: String,
    commentId: String,
    readOnly: Int = 1,
): ReplyDetailNavKey = ReplyDetailNavKey(fid, uid, commentId, readOnly)
