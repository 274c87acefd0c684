/*
 * Forum-side review operations: listing threads per video, loading single reviews by pid, posting,
 * replying, editing, liking and creating threads. Each member reappears in ReviewStore with the
 * same signature, and the identity values and resolveBbsId match ReviewForumPlatformPort. Every
 * write returns Unit except updateForumReview, which returns a string map.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewDetailPage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewPage
import java.io.UnsupportedEncodingException

interface ReviewForumPort {
    val bbsApiAppId: String
    val bbsUid: String
    val bbsInfo: CommentBbsInfo
    fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int
    /**
     * order is an Int, unlike the String sort used by the preference and paging APIs; bbsId is the
     * Int kind returned by resolveBbsId.
     */
    suspend fun fetchThreadList(
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int,
    ): CommentReviewPage
    suspend fun fetchReviewByPid(pid: String): CommentReviewModel
    /**
     * bbsId is passed as a String here, whereas resolveBbsId and fetchThreadList use an Int.
     */
    suspend fun fetchEditReview(pid: String, bbsId: String): CommentReviewModel
    /**
     * Posts to a file's reviews by fid and ownerUid instead of a forum model; images are plain
     * strings.
     */
    suspend fun sendFileReview(fid: String, ownerUid: String, content: String, images: List<String>)
    suspend fun fetchFileReviewReplies(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): CommentReviewDetailPage
    /**
     * Declared to throw the checked UnsupportedEncodingException, so Java callers must catch or
     * declare it, while Kotlin callers get no compile-time check.
     */
    @Throws(UnsupportedEncodingException::class)
    suspend fun sendBbsReply(
        model: CommentReviewModel,
        content: String,
        repquote: String,
        reply: Int,
        userFile: String,
    )
    @Throws(UnsupportedEncodingException::class)
    suspend fun updateForumReview(
        model: CommentReviewModel,
        title: String,
        htmlContent: String,
        userFile: String,
    ): Map<String, String>
    /**
     * action is a String, unlike the Int support argument of the likeReview methods.
     */
    suspend fun likeForumReview(tid: String, pid: String, action: String)
    /**
     * Creates a thread carrying video metadata; year and score travel as strings, not numbers.
     */
    suspend fun createForumThread(
        videoId: String,
        boxType: Int,
        bbsId: Int,
        title: String,
        content: String,
        videoTitle: String,
        videoPoster: String,
        videoYear: String,
        videoScore: String,
        userFile: String,
    )
}
