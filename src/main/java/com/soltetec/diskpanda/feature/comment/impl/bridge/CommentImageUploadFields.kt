/*
 * Supplies the extra form fields and the endpoint module name for uploading a comment image, both
 * chosen by the comment's domain.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

internal fun commentImageUploadFields(
    domain: CommentDetailDomain,
    width: Int,
    height: Int,
): Map<String, Any> {
    // Width and height are always present, and each domain then adds its own id keys. For example,
    // a File domain yields width, height, owner_uid and fid, while Media and Actor both add
    // imdb_id.
    val map = mutableMapOf<String, Any>("width" to width, "height" to height)
    when (domain) {
        is CommentDetailDomain.File -> {
            map.put("owner_uid", domain.uid)
            map.put("fid", domain.fid)
        }
        is CommentDetailDomain.Article -> map.put("article_id", domain.articleId)
        is CommentDetailDomain.Media -> map.put("imdb_id", domain.imdbId)
        is CommentDetailDomain.Actor -> map.put("imdb_id", domain.imdbId)
    }
    return map
}

internal fun commentImageUploadModule(domain: CommentDetailDomain): String = when (domain) {
    is CommentDetailDomain.File -> "file_comment_upload"
    is CommentDetailDomain.Article -> "channel/article_comment_upload"
    is CommentDetailDomain.Media -> "movie_comment_upload"
    is CommentDetailDomain.Actor -> "actor_comment_upload"
}
