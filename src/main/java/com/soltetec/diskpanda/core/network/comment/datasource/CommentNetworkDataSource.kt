/*
 * Declares the suspending network calls behind comments, in four groups keyed by what is commented
 * on: a file, identified by fid plus ownerUid; media and actors, identified by imdbId; and
 * articles, identified by articleId. The file, media and actor groups each offer a paged list. All
 * four groups offer detail, paged replies, delete, send and like calls. The file group also
 * fetches the file name and the review count and uploads images, and two shared calls return lists
 * of AtUserMemberNetworkDto users.
 */
package com.soltetec.diskpanda.core.network.comment.datasource

import com.soltetec.diskpanda.core.model.ReviewDetailPageEntry
import com.soltetec.diskpanda.core.network.comment.model.AtUserMemberNetworkDto
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewItemNetworkDto
import java.io.File

/**
 * 评论网络层接口。
 */
interface CommentNetworkDataSource {
    suspend fun fetchFileName(fid: String): String
    suspend fun fetchFileReviewCount(fid: String, ownerUid: String): Int
    suspend fun fetchMediaReviewCount(imdbId: String): Int
    suspend fun fetchLastShareUsers(): List<AtUserMemberNetworkDto>

    /**
     * Takes the same arguments as fetchFileReviewDetailPage, but this call yields only the items,
     * while the other yields a ReviewDetailPageEntry.
     */
    suspend fun fetchFileReviewPage(fid: String, ownerUid: String, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun fetchFileReviewDetailPage(fid: String, ownerUid: String, page: Int, pageLimit: Int, sort: String): ReviewDetailPageEntry
    /**
     * Takes ownerUid before fid, unlike the other file calls, and may return null.
     */
    suspend fun fetchFileCommentDetail(ownerUid: String, fid: String, commentId: String): ImdbReviewItemNetworkDto?
    suspend fun fetchFileCommentReplies(fid: String, ownerUid: String, commentId: String, type: Int, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    /**
     * Every delete call puts commentId before the target id.
     */
    suspend fun deleteFileReview(commentId: String, fid: String, ownerUid: String)
    /**
     * The argument order differs from the media, actor and article send calls, which put the
     * target id before atId, so keep positional calls in step.
     */
    suspend fun sendFileReview(atId: String, fid: String, ownerUid: String, content: String, images: List<String>)
    suspend fun likeFileReview(fid: String, ownerUid: String, commentId: String, support: Int)
    suspend fun uploadCommentImage(module: String, file: File, params: Map<String, Any>): String

    suspend fun fetchMediaReviewPage(imdbId: String, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun fetchMediaCommentDetail(imdbId: String, commentId: String): ImdbReviewItemNetworkDto?
    suspend fun fetchMediaCommentReplies(imdbId: String, commentId: String, type: Int, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun deleteMediaComment(commentId: String, imdbId: String)
    suspend fun sendMediaComment(imdbId: String, atId: String, content: String, images: List<String>)
    suspend fun likeMediaComment(imdbId: String, commentId: String, support: Int)

    suspend fun fetchActorReviewPage(imdbId: String, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun fetchActorCommentDetail(imdbId: String, commentId: String): ImdbReviewItemNetworkDto?
    suspend fun fetchActorCommentReplies(imdbId: String, commentId: String, type: Int, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun deleteActorComment(commentId: String, imdbId: String)
    suspend fun sendActorComment(imdbId: String, atId: String, content: String, images: List<String>)
    suspend fun likeActorComment(imdbId: String, commentId: String, support: Int)

    suspend fun fetchArticleCommentDetail(articleId: String, commentId: String): ImdbReviewItemNetworkDto?
    suspend fun fetchArticleCommentReplies(articleId: String, commentId: String, type: Int, page: Int, pageLimit: Int, sort: String): List<ImdbReviewItemNetworkDto>
    suspend fun deleteArticleComment(commentId: String, articleId: String)
    suspend fun sendArticleComment(articleId: String, atId: String, content: String, images: List<String>)
    /**
     * Takes no articleId, only the comment id and the support value, unlike the other like calls.
     */
    suspend fun likeArticleComment(commentId: String, support: Int)

    suspend fun searchUsersByUsername(keyword: String, page: Int, pageLimit: Int): List<AtUserMemberNetworkDto>
}
