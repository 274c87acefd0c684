package com.soltetec.diskpanda.core.data.comment.model

/**
 * Names a comment and the object it belongs to: an article, an actor, a media item, or a file with
 * its owner uid. Every variant overrides commentId, so callers can read it without matching on the
 * type.
 */
sealed interface CommentDetailTarget {
  val commentId: String

  data class Article(
    val articleId: String,
    override val commentId: String,
  ) : CommentDetailTarget

  data class Actor(
    val imdbId: String,
    override val commentId: String,
  ) : CommentDetailTarget

  data class Media(
    val imdbId: String,
    override val commentId: String,
  ) : CommentDetailTarget

  data class File(
    val fid: String,
    val ownerUid: String,
    override val commentId: String,
  ) : CommentDetailTarget
}
