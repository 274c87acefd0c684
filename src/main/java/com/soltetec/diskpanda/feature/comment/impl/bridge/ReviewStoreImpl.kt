/*
 * ReviewStoreImpl keeps no state beyond its three injected collaborators and passes each call
 * straight on without changing arguments or results, so no call order is needed. One detail
 * differs from the split that the class comment suggests. `sendFileReview` and
 * `fetchFileReviewReplies` are keyed by file id but go through the forum port, while `sendReview`,
 * `likeReview` and `deleteReview` use the repository. A new `FileReviewListPagingSource` is built
 * on every paging request and holds the repository, so paging loads also end up in
 * `FileReviewRepository`.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import androidx.paging.PagingSource
import com.soltetec.diskpanda.core.data.comment.repository.FileReviewRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewDetailPage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewPage
import com.soltetec.diskpanda.feature.comment.impl.paging.FileReviewListPagingSource
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * [ReviewStore] 的实现。文件评论的分页、计数、点赞、删除、发送交给 [FileReviewRepository]，
 * 论坛相关操作与 BBS 配置委托给 [ReviewForumPort]，排序偏好委托给 [ReviewPreferencesPort]。
 */
class ReviewStoreImpl @Inject constructor(
    private val fileReviewRepository: FileReviewRepository,
    private val reviewForumPort: ReviewForumPort,
    private val reviewPreferencesPort: ReviewPreferencesPort,
) : ReviewStore {

    // ── 分页 + 读远程 ────────────────────────────────

    override fun getFileReviewListPagingSource(
        fid: String,
        uid: String,
        sort: String,
    ): PagingSource<Int, CommentReviewItem> =
        FileReviewListPagingSource(fid, uid, sort, fileReviewRepository)

    /**
     * Nothing is cached in this class, so every call is handed on to `fetchReviewCount`.
     */
    override suspend fun getReviewCount(fid: String, uid: String): Int =
        fileReviewRepository.fetchReviewCount(fid, uid)

    /**
     * Reply pages for a file review come from the forum port, not from `FileReviewRepository`,
     * even though they are keyed by `fid` and `ownerUid`.
     */
    override suspend fun fetchFileReviewReplies(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): CommentReviewDetailPage =
        reviewForumPort.fetchFileReviewReplies(fid, ownerUid, page, pageSize)

    /**
     * Arguments keep the same order they have in the port's signature; `bbsId` and `order` are
     * plain Ints here.
     */
    override suspend fun fetchThreadList(
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int,
    ): CommentReviewPage =
        reviewForumPort.fetchThreadList(videoId, boxType, bbsId, page, pageSize, order)

    /**
     * `bbsId` is a String here, while the thread-list and `resolveBbsId` paths use Int.
     */
    override suspend fun fetchEditReview(pid: String, bbsId: String): CommentReviewModel =
        reviewForumPort.fetchEditReview(pid, bbsId)

    /**
     * Looks a single forum post up by `pid` alone, with no BBS id.
     */
    override suspend fun fetchReviewByPid(pid: String): CommentReviewModel =
        reviewForumPort.fetchReviewByPid(pid)

    // ── 论坛写操作 ──────────────────────────────────────

    override suspend fun createForumThread(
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
    ) = reviewForumPort.createForumThread(
        videoId, boxType, bbsId, title, content, videoTitle,
        videoPoster, videoYear, videoScore, userFile,
    )

    /**
     * The annotation only declares the checked exception for Java callers; nothing here catches
     * it, so an `UnsupportedEncodingException` from the port reaches the caller.
     */
    @Throws(UnsupportedEncodingException::class)
    override suspend fun updateForumReview(
        model: CommentReviewModel,
        title: String,
        htmlContent: String,
        userFile: String,
    ): Map<String, String> =
        reviewForumPort.updateForumReview(model, title, htmlContent, userFile)

    /**
     * As with `updateForumReview`, an encoding exception from the port is not caught here.
     */
    @Throws(UnsupportedEncodingException::class)
    override suspend fun sendBbsReply(
        model: CommentReviewModel,
        content: String,
        repquote: String,
        reply: Int,
        userFile: String,
    ) = reviewForumPort.sendBbsReply(model, content, repquote, reply, userFile)

    /**
     * Unlike `sendReview`, this file-review send is routed through the forum port.
     */
    override suspend fun sendFileReview(
        fid: String,
        ownerUid: String,
        content: String,
        images: List<String>,
    ) = reviewForumPort.sendFileReview(fid, ownerUid, content, images)

    /**
     * Forum likes are keyed by `tid` and `pid` with a String `action`, whereas `likeReview` uses
     * an Int `support`.
     */
    override suspend fun likeForumReview(tid: String, pid: String, action: String) =
        reviewForumPort.likeForumReview(tid, pid, action)

    // ── 点赞 ──────────────────────────────────────────────────────

    override suspend fun likeReview(
        fid: String,
        uid: String,
        commentId: String,
        support: Int,
    ) = fileReviewRepository.likeReview(fid, uid, commentId, support)

    // ── 删除 ──────────────────────────────────────────────────────────

    override suspend fun deleteReview(fid: String, uid: String, commentId: String) =
        fileReviewRepository.deleteReview(fid, uid, commentId)

    // ── 发送 ──────────────────────────────────────────────────────────

    override suspend fun sendReview(atId: String, fid: String, content: String, uid: String, images: List<String>) =
        fileReviewRepository.sendReview(atId, fid, uid, content, images)

    // ── 文件名 ────────────────────────────────────────────────────────

    override suspend fun getFileName(fid: String): String =
        fileReviewRepository.fetchFileName(fid)

    // ── BBS 配置 / 排序偏好 ──
    override val bbsUid: String get() = reviewForumPort.bbsUid
    /**
     * These getters read the port on every access, so the values always reflect the port's current
     * state.
     */
    override val bbsInfo: CommentBbsInfo get() = reviewForumPort.bbsInfo
    override val bbsApiAppId: String get() = reviewForumPort.bbsApiAppId
    /**
     * How a box type and the music flag map to a BBS id is decided entirely by the forum port.
     */
    override fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int =
        reviewForumPort.resolveBbsId(boxType, isMusicType)
    /**
     * The sort key is read and written as an opaque String and is not checked here.
     */
    override fun getReviewSortPref(): String = reviewPreferencesPort.getReviewSortPref()
    override fun setReviewSortPref(sort: String) = reviewPreferencesPort.setReviewSortPref(sort)

}
