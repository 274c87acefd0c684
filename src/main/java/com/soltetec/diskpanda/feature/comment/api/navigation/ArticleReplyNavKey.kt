/*
 * Serializable navigation key naming an article and a comment; readOnly is an Int that defaults to
 * 1 when omitted.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ArticleReplyNavKey(
    val articleId: String,
    val commentId: String,
    val readOnly: Int = 1,
) : DiskPandaNavKey
