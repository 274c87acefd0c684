/*
 * Routes comment-detail operations to the matching CommentNetworkDataSource call for one of four
 * kinds of target (file, article, media or actor), then maps the returned DTOs into entries. Each
 * public method branches on the CommentDetailTarget subtype. The when expressions have no else
 * branch, so the compiler requires a branch for every subtype. The parent-chain and reply lists
 * share one private page fetcher and differ only in request type, sort, ordering and item type.
 * The repository holds no state beyond the injected data source, so calls need no particular
 * order.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.mapper.toEntry
import com.soltetec.diskpanda.core.data.comment.mapper.toReplyItemType
import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.core.data.comment.model.CommentReplyListEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import javax.inject.Inject

class DefaultCommentDetailRepository @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
) : CommentDetailRepository {

    /**
     * Loads the single comment named by target.commentId. File targets need both ownerUid and fid,
     * articles need articleId, and media and actor targets are keyed by imdbId.
     */
    override suspend fun fetchMainComment(target: CommentDetailTarget): CommentReviewEntry? {
        val dto = when (target) {
            is CommentDetailTarget.File -> commentNetworkDataSource.fetchFileCommentDetail(
                ownerUid = target.ownerUid,
                fid = target.fid,
                commentId = target.commentId,
            )
            is CommentDetailTarget.Article -> commentNetworkDataSource.fetchArticleCommentDetail(
                articleId = target.articleId,
                commentId = target.commentId,
            )
            is CommentDetailTarget.Media -> commentNetworkDataSource.fetchMediaCommentDetail(
                imdbId = target.imdbId,
                commentId = target.commentId,
            )
            is CommentDetailTarget.Actor -> commentNetworkDataSource.fetchActorCommentDetail(
                imdbId = target.imdbId,
                commentId = target.commentId,
            )
        }
        // A null DTO short-circuits through the safe call, so a missing comment yields null rather
        // than an exception from the mapper.
        return dto?.toEntry()
    }

    /**
     * Builds the parent chain with request type 0 and an empty sort string. The page is reversed,
     * so a page returned as [A, B, C] becomes entries C, B, A. Every entry gets itemType 0
     * whatever the reply's content, unlike fetchReplies.
     */
    override suspend fun fetchParentChain(
        target: CommentDetailTarget,
        page: Int,
        pageSize: Int,
    ): List<CommentReplyListEntry> {
        // Request type 0 returns the parent chain; it is shown in reverse order.
        return fetchReplyPage(
            target = target,
            type = 0,
            page = page,
            pageSize = pageSize,
            sort = "",
        ).asReversed().map { reply ->
            CommentReplyListEntry(
                review = reply,
                itemType = 0,
            )
        }
    }

    /**
     * Lists replies with request type 2 and the caller's sort, keeping server order. Each entry's
     * itemType is derived per reply by toReplyItemType.
     */
    override suspend fun fetchReplies(
        target: CommentDetailTarget,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReplyListEntry> {
        // Request type 2 returns the replies to the comment.
        return fetchReplyPage(
            target = target,
            type = 2,
            page = page,
            pageSize = pageSize,
            sort = sort,
        ).map { reply ->
            CommentReplyListEntry(
                review = reply,
                itemType = reply.toReplyItemType(),
            )
        }
    }

    /**
     * Uses the commentId parameter, not target.commentId, so any comment in the thread can be
     * liked, such as a reply. The support value is forwarded unchanged. The article branch sends
     * only commentId and support, without articleId.
     */
    override suspend fun likeReview(target: CommentDetailTarget, commentId: String, support: Int) {
        when (target) {
            is CommentDetailTarget.File -> commentNetworkDataSource.likeFileReview(
                fid = target.fid,
                ownerUid = target.ownerUid,
                commentId = commentId,
                support = support,
            )
            is CommentDetailTarget.Article -> commentNetworkDataSource.likeArticleComment(
                commentId = commentId,
                support = support,
            )
            is CommentDetailTarget.Media -> commentNetworkDataSource.likeMediaComment(
                imdbId = target.imdbId,
                commentId = commentId,
                support = support,
            )
            is CommentDetailTarget.Actor -> commentNetworkDataSource.likeActorComment(
                imdbId = target.imdbId,
                commentId = commentId,
                support = support,
            )
        }
    }

    /**
     * Like likeReview, this deletes the comment given by the commentId parameter rather than
     * target.commentId. Unlike the like call, the article branch here also sends articleId.
     */
    override suspend fun deleteReview(target: CommentDetailTarget, commentId: String) {
        when (target) {
            is CommentDetailTarget.File -> commentNetworkDataSource.deleteFileReview(
                commentId = commentId,
                fid = target.fid,
                ownerUid = target.ownerUid,
            )
            is CommentDetailTarget.Article -> commentNetworkDataSource.deleteArticleComment(
                commentId = commentId,
                articleId = target.articleId,
            )
            is CommentDetailTarget.Media -> commentNetworkDataSource.deleteMediaComment(
                commentId = commentId,
                imdbId = target.imdbId,
            )
            is CommentDetailTarget.Actor -> commentNetworkDataSource.deleteActorComment(
                commentId = commentId,
                imdbId = target.imdbId,
            )
        }
    }

    override suspend fun sendReview(
        target: CommentDetailTarget,
        atId: String?,
        content: String,
        images: List<String>,
    ) {
        // A null atId is turned into an empty string by orEmpty in every branch, so the data
        // source always receives a non-null value. Content and images are forwarded as given.
        when (target) {
            is CommentDetailTarget.File -> commentNetworkDataSource.sendFileReview(
                atId = atId.orEmpty(),
                fid = target.fid,
                ownerUid = target.ownerUid,
                content = content,
                images = images,
            )
            is CommentDetailTarget.Article -> commentNetworkDataSource.sendArticleComment(
                articleId = target.articleId,
                atId = atId.orEmpty(),
                content = content,
                images = images,
            )
            is CommentDetailTarget.Media -> commentNetworkDataSource.sendMediaComment(
                imdbId = target.imdbId,
                atId = atId.orEmpty(),
                content = content,
                images = images,
            )
            is CommentDetailTarget.Actor -> commentNetworkDataSource.sendActorComment(
                imdbId = target.imdbId,
                atId = atId.orEmpty(),
                content = content,
                images = images,
            )
        }
    }

    /**
     * Holds the per-target dispatch shared by fetchParentChain and fetchReplies. It always queries
     * replies of target.commentId and forwards pageSize as pageLimit. The type argument selects
     * which list the server returns.
     */
    private suspend fun fetchReplyPage(
        target: CommentDetailTarget,
        type: Int,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewEntry> {
        val dtos = when (target) {
            is CommentDetailTarget.File -> commentNetworkDataSource.fetchFileCommentReplies(
                fid = target.fid,
                ownerUid = target.ownerUid,
                commentId = target.commentId,
                type = type,
                page = page,
                pageLimit = pageSize,
                sort = sort,
            )
            is CommentDetailTarget.Article -> commentNetworkDataSource.fetchArticleCommentReplies(
                articleId = target.articleId,
                commentId = target.commentId,
                type = type,
                page = page,
                pageLimit = pageSize,
                sort = sort,
            )
            is CommentDetailTarget.Media -> commentNetworkDataSource.fetchMediaCommentReplies(
                imdbId = target.imdbId,
                commentId = target.commentId,
                type = type,
                page = page,
                pageLimit = pageSize,
                sort = sort,
            )
            is CommentDetailTarget.Actor -> commentNetworkDataSource.fetchActorCommentReplies(
                imdbId = target.imdbId,
                commentId = target.commentId,
                type = type,
                page = page,
                pageLimit = pageSize,
                sort = sort,
            )
        }
        // Each DTO is mapped independently and order is preserved, so an empty page gives an empty
        // list. Any reordering is left to the callers.
        return dtos.map { it.toEntry() }
    }
}
