/*
 * Factory function building an ActorCommentDetailNavKey; JvmName fixes the name of the Java class
 * that holds it.
 */
@file:JvmName("ActorCommentDetailNavKeyKt")

package com.soltetec.diskpanda.feature.comment.api.navigation

fun actorCommentDetailNavKey(imdbId: String, commentId: String) =
    ActorCommentDetailNavKey(imdbId = imdbId, commentId = commentId)
