/*
 * Declares the suspending calls for forum review threads. They list a video's threads page by
 * page, read one review by pid or for editing, create a thread, update or like a review, and post
 * a reply. The create, update, like and reply calls each carry auth, authkey and formhash.
 * Creating a thread and replying also take bbsUid and apiAppId.
 */
package com.soltetec.diskpanda.core.network.comment.datasource

import com.soltetec.diskpanda.core.model.BbsResponse
import com.soltetec.diskpanda.core.model.ReviewEntry
import com.soltetec.diskpanda.core.model.ReviewPageEntry
import com.soltetec.diskpanda.core.model.SingleReviewEntry

interface ReviewForumBbsNetworkDataSource {
    suspend fun fetchThreadList(
        bbsUid: String,
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int,
    ): ReviewPageEntry

    /**
     * Returns a SingleReviewEntry, while fetchEditReview returns a ReviewEntry for a pid.
     */
    suspend fun fetchReviewByPid(
        pid: String,
        bbsUid: String,
    ): SingleReviewEntry

    /**
     * Here the board id is a String, while fetchThreadList and createForumThread take bbsId as an
     * Int.
     */
    suspend fun fetchEditReview(
        pid: String,
        bbsId: String,
    ): ReviewEntry

    suspend fun createForumThread(
        bbsUid: String,
        auth: String,
        authkey: String,
        author: String,
        bbsId: Int,
        formhash: String,
        title: String,
        content: String,
        videoId: String,
        boxType: Int,
        userFile: String,
        apiAppId: String,
        videoTitle: String,
        videoPoster: String,
        videoYear: String,
        videoScore: String,
    ): BbsResponse

    /**
     * Alone among the write calls, this returns a plain string map rather than a BbsResponse.
     */
    suspend fun updateForumReview(
        auth: String,
        authkey: String,
        formhash: String,
        fid: String,
        tid: String,
        pid: String,
        title: String,
        content: String,
        userFile: String,
    ): Map<String, String>

    suspend fun likeForumReview(
        tid: String,
        pid: String,
        action: String,
        auth: String,
        authkey: String,
        formhash: String,
    ): BbsResponse

    suspend fun sendBbsReply(
        author: String,
        bbsUid: String,
        tid: String,
        auth: String,
        authkey: String,
        formhash: String,
        content: String,
        userFile: String,
        repquote: String,
        authorId: String,
        apiAppId: String,
        pid: String,
        authorUsername: String,
        authorAvatar: String,
        authorTime: String,
        authorContent: String,
        reply: Int,
    ): BbsResponse
}
