/*
 * Models the target of a comment as a sealed set of four variants, each exposing commentId, so a
 * `when` over the interface can cover every case without an else branch.
 */
package com.soltetec.diskpanda.feature.comment.api.model

sealed interface CommentDetailDomain {
    val commentId: String

    /**
     * File and Article default readOnly to 1 when not given; Media and Actor carry no readOnly at
     * all.
     */
    data class File(
        val fid: String,
        val uid: String,
        override val commentId: String,
        val readOnly: Int = 1,
    ) : CommentDetailDomain

    data class Article(
        val articleId: String,
        override val commentId: String,
        val readOnly: Int = 1,
    ) : CommentDetailDomain

    data class Media(
        val imdbId: String,
        override val commentId: String,
    ) : CommentDetailDomain

    data class Actor(
        val imdbId: String,
        override val commentId: String,
    ) : CommentDetailDomain
}
