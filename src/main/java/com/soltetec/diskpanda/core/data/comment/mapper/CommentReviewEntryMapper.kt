/*
 * Converts network review DTOs into data-layer review entries and derives display values from
 * them. toEntry maps a review item, turning its comment parts into entries and dropping images
 * that have no usable URL. formatCommentDisplayText flattens the parts into one string, and
 * toReplyItemType picks a row type from the nested reply count.
 */
package com.soltetec.diskpanda.core.data.comment.mapper

import com.soltetec.diskpanda.core.data.comment.model.CommentPartEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReplyItemType
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewImageEntry
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewCommentPartNetworkDto
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewImageNetworkDto
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewItemNetworkDto

fun ImdbReviewItemNetworkDto.toEntry(): CommentReviewEntry {
  return CommentReviewEntry(
    username = username,
    uid = uid,
    avatar = avatar,
    commentId = comment_id,
    dateline = dateline,
    support = support,
    supportStatus = support_status,
    replyCount = reply,
    commentParts = comment.orEmpty().map { it.toEntry() },
    sonReplyCount = son_reply?.size ?: 0,
    isDelete = is_delete,
    blocked = blocked,
    images = img_list.orEmpty().mapNotNull { it.toEntryOrNull() },
  )
}

private fun ImdbReviewImageNetworkDto.toEntryOrNull(): CommentReviewImageEntry? {
  // A null, empty or whitespace-only URL returns null, so mapNotNull in toEntry skips that image.
  val imageUrl = url.takeUnless { it.isNullOrBlank() } ?: return null
  return CommentReviewImageEntry(
    url = imageUrl,
    width = width,
    height = height,
  )
}

fun formatCommentDisplayText(parts: List<CommentPartEntry>): String {
  return parts.joinToString(separator = "") { part ->
    when {
      // Text wins over username within a part. For example, parts ("Hi ", "bob") and ("", "ann")
      // give "Hi @ann".
      part.text.isNotBlank() -> part.text
      part.username.isNotBlank() -> "@${part.username}"
      else -> ""
    }
  }
}

fun CommentReviewEntry.toReplyItemType(): Int {
  return if (sonReplyCount > 0) {
    CommentReplyItemType.REPLY_NESTED
  } else {
    CommentReplyItemType.REPLY
  }
}

private fun ImdbReviewCommentPartNetworkDto.toEntry(): CommentPartEntry {
  return CommentPartEntry(
    text = text.orEmpty(),
    username = username.orEmpty(),
  )
}
