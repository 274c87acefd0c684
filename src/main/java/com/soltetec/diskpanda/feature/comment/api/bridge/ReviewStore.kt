/*
 * Broad review data contract combining file-scoped reviews, identified by fid and uid, with the
 * sort preference and every ReviewForumPort member repeated with identical signatures. File
 * reviews come either as a PagingSource for lists or through suspending count, delete, like and
 * send calls, while forum reviews use pid, tid and CommentReviewModel values.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import androidx.paging.PagingSource
import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewDetailPage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewPage
import java.io.UnsupportedEncodingException

interface ReviewStore {
    val bbsApiAppId: String
    val bbsUid: String
    val bbsInfo: CommentBbsInfo
    /**
     * Nullable, unlike ReviewPreferencesPort.getReviewSortPref and
     * CommentReviewPreferences.loadSort, so callers need their own fallback when null comes back.
     */
    fun getReviewSortPref(): String?
    fun setReviewSortPref(sort: String)

    /**
     * This and the delete, like and send calls below all identify a file by fid plus uid.
     */
    suspend fun getReviewCount(fid: String, uid: String): Int
    suspend fun fetchThreadList(
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int,
    ): CommentReviewPage
    suspend fun fetchReviewByPid(pid: String): CommentReviewModel
    suspend fun fetchEditReview(pid: String, bbsId: String): CommentReviewModel
    suspend fun deleteReview(fid: String, uid: String, commentId: String)
    /**
     * support is an Int, as in CommentDetailStore.likeReview, not the String action taken by
     * likeForumReview.
     */
    suspend fun likeReview(fid: String, uid: String, commentId: String, support: Int)
    /**
     * Argument order differs from the neighbouring file calls: atId comes first and uid follows
     * content, so positional calls are easy to misorder.
     */
    suspend fun sendReview(atId: String, fid: String, content: String, uid: String, images: List<String>)
    suspend fun getFileName(fid: String): String
    /**
     * Not suspending, since it only returns a PagingSource; Paging needs a fresh source after each
     * invalidation, and sort is fixed by the arguments, so a new sort means calling this again.
     */
    fun getFileReviewListPagingSource(fid: String, uid: String, sort: String): PagingSource<Int, CommentReviewItem>
    fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int
    /**
     * Paged by explicit page and pageSize ints rather than through a PagingSource.
     */
    suspend fun fetchFileReviewReplies(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): CommentReviewDetailPage
    @Throws(UnsupportedEncodingException::class)
    suspend fun sendBbsReply(
        model: CommentReviewModel,
        content: String,
        repquote: String,
        reply: Int,
        userFile: String,
    )
    /**
     * Sibling of sendReview with no atId and a different argument order: fid, ownerUid, content,
     * images.
     */
    suspend fun sendFileReview(fid: String, ownerUid: String, content: String, images: List<String>)
    @Throws(UnsupportedEncodingException::class)
    suspend fun updateForumReview(
        model: CommentReviewModel,
        title: String,
        htmlContent: String,
        userFile: String,
    ): Map<String, String>
    suspend fun likeForumReview(tid: String, pid: String, action: String)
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
