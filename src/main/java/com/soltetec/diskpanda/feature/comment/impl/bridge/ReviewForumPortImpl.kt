/*
 * Connects the review forum port to a platform port and two network data sources. Identity values
 * and forum-id resolution are read from the platform port each time they are accessed. File
 * reviews go through the comment data source, and forum threads, replies, likes and edits go
 * through the BBS data source. Write calls take the current BBS credentials first, strip line
 * breaks and URL-encode the text as UTF-8. Thread creation and replies compare the server's
 * message value with a success code and throw when they differ.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.ReviewForumBbsNetworkDataSource
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewDetailPage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewPage
import com.soltetec.diskpanda.feature.comment.api.model.SORT_DATELINE_ASC
import com.soltetec.diskpanda.feature.comment.impl.bridge.mapper.toCommentReviewModel

import java.net.URLEncoder
import javax.inject.Inject

class ReviewForumPortImpl @Inject constructor(
    private val reviewForumPlatformPort: ReviewForumPlatformPort,
    private val commentNetworkDataSource: CommentNetworkDataSource,
    private val reviewForumBbsNetworkDataSource: ReviewForumBbsNetworkDataSource
) : ReviewForumPort {

    /**
     * A getter with no backing field, so each read returns the platform port's current value.
     */
    override val bbsApiAppId: String
        get() = reviewForumPlatformPort.bbsApiAppId

    override val bbsUid: String
        get() = reviewForumPlatformPort.bbsUid

    /**
     * Write methods read this once into a local, so every credential field sent in one request
     * comes from the same snapshot.
     */
    override val bbsInfo: CommentBbsInfo
        get() = reviewForumPlatformPort.bbsInfo

    override fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int {
        return reviewForumPlatformPort.resolveBbsId(boxType, isMusicType)
    }

    override suspend fun fetchFileReviewReplies(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int
    ): CommentReviewDetailPage {
        // Replies are always requested in ascending dateline order, whatever the caller's page
        // settings.
        val response = commentNetworkDataSource.fetchFileReviewDetailPage(
            fid = fid.orEmpty(),
            ownerUid = ownerUid.orEmpty(),
            page = page,
            pageLimit = pageSize,
            sort = SORT_DATELINE_ASC
        )
        // Missing response sections fall back to zero, while postlist stays null (not empty) when
        // variables or postlist is absent.
        return CommentReviewDetailPage(
            postlist = response.variables?.postlist?.map { it.toCommentReviewModel() },
            totalPage = response.variables?.totalPage ?: 0,
            threadReplies = response.variables?.thread?.replies ?: 0,
            threadRecommends = response.variables?.thread?.recommends ?: 0,
            threadRecommend = response.variables?.thread?.recommend ?: 0
        )
    }

    override suspend fun sendFileReview(fid: String, ownerUid: String, content: String, images: List<String>) {
        commentNetworkDataSource.sendFileReview(
            atId = "",
            fid = fid.orEmpty(),
            ownerUid = ownerUid.orEmpty(),
            content = content,
            images = images
        )
    }

    override suspend fun fetchThreadList(
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int
    ): CommentReviewPage {
        // The forum user id is taken from the platform port at call time, not from the caller.
        val response = reviewForumBbsNetworkDataSource.fetchThreadList(
            bbsUid = bbsUid,
            videoId = videoId,
            boxType = boxType,
            bbsId = bbsId,
            page = page,
            pageSize = pageSize,
            order = order
        )
        // The count arrives as a string, so a non-numeric or missing value becomes 0. Page and
        // pageSize echo the request rather than the server's reply.
        return CommentReviewPage(
            list = response.list?.map { it.toCommentReviewModel() },
            count = response.count?.toIntOrNull() ?: 0,
            page = page,
            pagesize = pageSize,
            totalpage = response.totalPage
        )
    }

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
        userFile: String
    ) {
        val bbsInfo = bbsInfo ?: throw IllegalStateException("BBS login required")
        // Newlines are removed before encoding, so "a\nb c" becomes "ab c" and is sent as "ab+c",
        // because URLEncoder turns a space into a plus sign.
        val normalizedContent = content.replace("\n", "")
        reviewForumBbsNetworkDataSource.createForumThread(
            bbsUid = bbsInfo.bbs_uid,
            auth = bbsInfo.auth,
            authkey = bbsInfo.authkey,
            author = bbsInfo.author,
            bbsId = bbsId,
            formhash = bbsInfo.formhash,
            title = title,
            content = URLEncoder.encode(normalizedContent, "UTF-8"),
            videoId = videoId,
            boxType = boxType,
            userFile = userFile,
            apiAppId = bbsApiAppId,
            videoTitle = videoTitle,
            videoPoster = videoPoster,
            videoYear = videoYear,
            videoScore = videoScore
        ).also { response ->
            if (response.message?.messageval != "post_newthread_succeed") {
                throw IllegalStateException(response.message?.messageval ?: "Send failed")
            }
        }
    }

    override suspend fun fetchReviewByPid(pid: String): CommentReviewModel {
        // Only the first matching entry is mapped. An empty or missing list throws "Review not
        // found".
        return reviewForumBbsNetworkDataSource.fetchReviewByPid(
            pid = pid,
            bbsUid = bbsUid
        ).list?.firstOrNull()?.toCommentReviewModel() ?: throw IllegalStateException("Review not found")
    }

    override suspend fun likeForumReview(tid: String, pid: String, action: String) {
        val bbsInfo = bbsInfo ?: throw IllegalStateException("BBS login required")
        // Unlike thread creation and replies, the response here is not checked, so a rejected like
        // does not raise an error.
        reviewForumBbsNetworkDataSource.likeForumReview(
            tid = tid,
            pid = pid,
            action = action,
            auth = bbsInfo.auth,
            authkey = bbsInfo.authkey,
            formhash = bbsInfo.formhash
        )
    }

    override suspend fun sendBbsReply(
        model: CommentReviewModel,
        content: String,
        repquote: String,
        reply: Int,
        userFile: String
    ) {
        val bbsInfo = bbsInfo ?: throw IllegalStateException("BBS login required")
        // Reply text also has literal <br> tags removed, so "x<br>\ny" is sent as the encoded form
        // of "xy".
        val normalizedContent = content.replace("\n", "").replace("<br>", "")
        // Details of the quoted post (its author, avatar, time and message) are copied from the
        // model, so the request carries the original post along with the new reply.
        reviewForumBbsNetworkDataSource.sendBbsReply(
            author = bbsInfo.author,
            bbsUid = bbsInfo.bbs_uid,
            tid = model.tid.orEmpty(),
            auth = bbsInfo.auth,
            authkey = bbsInfo.authkey,
            formhash = bbsInfo.formhash,
            content = URLEncoder.encode(normalizedContent, "UTF-8"),
            userFile = userFile,
            repquote = repquote,
            authorId = model.authorid.orEmpty(),
            apiAppId = bbsApiAppId,
            pid = model.pid.orEmpty(),
            authorUsername = model.username.orEmpty(),
            authorAvatar = model.avatar.orEmpty(),
            authorTime = model.dateline.toString(),
            authorContent = model.message.orEmpty(),
            reply = reply
        ).also { response ->
            if (response.message?.messageval != "post_reply_succeed") {
                throw IllegalStateException(response.message?.messageval ?: "Send failed")
            }
        }
    }

    override suspend fun updateForumReview(
        model: CommentReviewModel,
        title: String,
        htmlContent: String,
        userFile: String
    ): Map<String, String> {
        val bbsInfo = bbsInfo ?: throw IllegalStateException("BBS login required")
        val normalizedContent = htmlContent.replace("\n", "")
        // The server's map is returned without checking. The body sent is the model's existing
        // content, then the new normalised HTML, then the model's quote, all encoded together. For
        // example, content "A", new text "B" and quote "C" are sent as "ABC".
        return reviewForumBbsNetworkDataSource.updateForumReview(
            auth = bbsInfo.auth,
            authkey = bbsInfo.authkey,
            formhash = bbsInfo.formhash,
            fid = model.fid.orEmpty(),
            tid = model.tid.orEmpty(),
            pid = model.pid.orEmpty(),
            title = title,
            content = URLEncoder.encode("${model.content.orEmpty()}$normalizedContent${model.quote.orEmpty()}", "UTF-8"),
            userFile = userFile
        )
    }

    /**
     * bbsId is passed as a string here, unlike the integer forum ids used by the other forum
     * calls.
     */
    override suspend fun fetchEditReview(pid: String, bbsId: String): CommentReviewModel {
        return reviewForumBbsNetworkDataSource.fetchEditReview(
            pid = pid,
            bbsId = bbsId
        ).toCommentReviewModel()
    }
}
