/*
 * Factory that wraps an imdbId in an ActorCommentNavKey, under a fixed JVM class name.
 */
@file:JvmName("ActorCommentNavKeyKt")

package com.soltetec.diskpanda.feature.comment.api.navigation

fun actorCommentNavKey(imdbId: String) = ActorCommentNavKey(imdbId = imdbId)
