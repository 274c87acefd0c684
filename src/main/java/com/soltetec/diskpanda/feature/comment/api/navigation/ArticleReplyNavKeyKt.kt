/*
 * Factory building an ArticleReplyNavKey, passing readOnly through with the same default of 1.
 */
@file:JvmName("ArticleReplyNavKeyKt")

package com.soltetec.diskpanda.feature.comment.api.navigation

fun articleReplyNavKey(articleId: String, commentId: String, readOnly: Int = 1) = ArticleReplyNavKey(articleId = articleId, commentId = commentId, readOnly = readOnly)
