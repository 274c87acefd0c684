/*
 * One pending comment image, located by a nullable path string and a nullable URI string.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

data class CommentComposerImage(
    val path: String?,
    val uri: String?
)
