/*
 * Sends each forum request as one ordered map headed by a module name, posts it through
 * FebBoxTransport to the BBS host and parses the raw reply with FebBoxResponseParser into the
 * expected bean. Every public method follows the same two steps, postBbs then parseLegacyBean, and
 * they differ only in module constant, field names and result type. Parameter names are mapped to
 * server keys inside each call, so a Kotlin name and its wire key often differ.
 */
package com.soltetec.diskpanda.core.network.comment.client

import com.soltetec.diskpanda.core.model.BbsResponse
import com.soltetec.diskpanda.core.model.ReviewEntry
import com.soltetec.diskpanda.core.model.ReviewPageEntry
import com.soltetec.diskpanda.core.model.SingleReviewEntry
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser
import com.soltetec.diskpanda.core.network.client.FebBoxTransport
import com.soltetec.diskpanda.core.network.comment.datasource.ReviewForumBbsNetworkDataSource
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import javax.inject.Inject

/**
 * Forum reviews go to the legacy BBS host as encrypted JSON posts; the host is read from the
 * endpoints on every call because it can change at run time.
 */
class FebBoxClientReviewForumBbsNetworkDataSource @Inject constructor(
    private val transport: FebBoxTransport,
    private val responseParser: FebBoxResponseParser,
    private val legacyEndpoints: FebBoxLegacyEndpoints,
) : ReviewForumBbsNetworkDataSource {

    /** The module name leads the body; business fields follow in the caller's order. */
    private suspend fun postBbs(module: String, params: Map<String, Any?>): String {
        // A LinkedHashMap keeps insertion order, which is how module ends up first in the body.
        val payload = linkedMapOf<String, Any?>("module" to module)
        // If params held a module key, putAll would replace its value but leave it in first
        // position.
        payload.putAll(params)
        return transport.executeLegacyJsonPost(legacyEndpoints.bbsUrl, payload)
    }

    override suspend fun fetchThreadList(
        bbsUid: String,
        videoId: String,
        boxType: Int,
        bbsId: Int,
        page: Int,
        pageSize: Int,
        order: Int,
    ): ReviewPageEntry {
        // uid, fid and pagelimit are the wire names for bbsUid, bbsId and pageSize.
        val raw = postBbs(
            MODULE_THREAD_LIST,
            mapOf(
                "uid" to bbsUid,
                "video_id" to videoId,
                "box_type" to boxType,
                "fid" to bbsId,
                "page" to page,
                "pagelimit" to pageSize,
                "order" to order,
            ),
        )
        // The whole thread-list reply parses into a single ReviewPageEntry.
        return responseParser.parseLegacyBean(raw, ReviewPageEntry::class.java)
    }

    override suspend fun fetchReviewByPid(
        pid: String,
        bbsUid: String,
    ): SingleReviewEntry {
        // Only the post id and the user uid are sent; the result parses as a SingleReviewEntry.
        val raw = postBbs(MODULE_REVIEW_BY_PID, mapOf("pid" to pid, "uid" to bbsUid))
        return responseParser.parseLegacyBean(raw, SingleReviewEntry::class.java)
    }

    override suspend fun fetchEditReview(
        pid: String,
        bbsId: String,
    ): ReviewEntry {
        // Here the forum id is a String sent under fid, whereas fetchThreadList sends an Int under
        // the same key.
        val raw = postBbs(MODULE_EDIT_REVIEW, mapOf("pid" to pid, "fid" to bbsId))
        return responseParser.parseLegacyBean(raw, ReviewEntry::class.java)
    }

    override suspend fun createForumThread(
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
    ): BbsResponse {
        // title and content go out as subject and message; all sixteen arguments are sent, each
        // under its own key.
        val raw = postBbs(
            MODULE_NEW_THREAD,
            mapOf(
                "uid" to bbsUid,
                "auth" to auth,
                "authkey" to authkey,
                "author" to author,
                "fid" to bbsId,
                "formhash" to formhash,
                "subject" to title,
                "message" to content,
                "video_id" to videoId,
                "box_type" to boxType,
                "user_file" to userFile,
                "api_appid" to apiAppId,
                "video_title" to videoTitle,
                "video_poster" to videoPoster,
                "video_year" to videoYear,
                "video_score" to videoScore,
            ),
        )
        return responseParser.parseLegacyBean(raw, BbsResponse::class.java)
    }

    override suspend fun updateForumReview(
        auth: String,
        authkey: String,
        formhash: String,
        fid: String,
        tid: String,
        pid: String,
        title: String,
        content: String,
        userFile: String,
    ): Map<String, String> {
        // Unlike createForumThread, no uid is sent; the edit is identified by fid, tid and pid
        // together.
        val raw = postBbs(
            MODULE_EDIT_POST,
            mapOf(
                "auth" to auth,
                "authkey" to authkey,
                "formhash" to formhash,
                "fid" to fid,
                "tid" to tid,
                "pid" to pid,
                "subject" to title,
                "message" to content,
                "user_file" to userFile,
            ),
        )
        // The fields are returned as text; a null data object reads as an empty map.
        val data: Map<*, *>? = responseParser.parseLegacyBean(raw, Map::class.java)
        // A null value becomes an empty string rather than the text null; for example a data
        // object with tid "7" and msg null yields tid to "7" and msg to "".
        return data.orEmpty().entries.associate { (key, value) -> key.toString() to value?.toString().orEmpty() }
    }

    override suspend fun likeForumReview(
        tid: String,
        pid: String,
        action: String,
        auth: String,
        authkey: String,
        formhash: String,
    ): BbsResponse {
        // action is sent under the key do; which values are accepted is left to the caller.
        val raw = postBbs(
            MODULE_SUPPORT,
            mapOf(
                "tid" to tid,
                "pid" to pid,
                "do" to action,
                "auth" to auth,
                "authkey" to authkey,
                "formhash" to formhash,
            ),
        )
        // The like result parses as the same BbsResponse type as thread creation and replies.
        return responseParser.parseLegacyBean(raw, BbsResponse::class.java)
    }

    override suspend fun sendBbsReply(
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
    ): BbsResponse {
        // The quoted author's username, avatar, time and content are sent alongside the reply, and
        // reply is the only Int field in the body.
        val raw = postBbs(
            MODULE_SEND_REPLY,
            mapOf(
                "author" to author,
                "uid" to bbsUid,
                "tid" to tid,
                "auth" to auth,
                "authkey" to authkey,
                "formhash" to formhash,
                "message" to content,
                "user_file" to userFile,
                "repquote" to repquote,
                "authorid" to authorId,
                "api_appid" to apiAppId,
                "pid" to pid,
                "author_username" to authorUsername,
                "author_avatar" to authorAvatar,
                "author_time" to authorTime,
                "author_content" to authorContent,
                "reply" to reply,
            ),
        )
        return responseParser.parseLegacyBean(raw, BbsResponse::class.java)
    }

    /**
     * These module values are written first into every body; each public method uses exactly one
     * of them, and no two methods share one.
     */
    private companion object {
        const val MODULE_THREAD_LIST = "forumdisplay"
        const val MODULE_REVIEW_BY_PID = "viewthread"
        const val MODULE_EDIT_REVIEW = "editpost_info"
        const val MODULE_NEW_THREAD = "newthread"
        const val MODULE_EDIT_POST = "editpost"
        const val MODULE_SUPPORT = "support"
        const val MODULE_SEND_REPLY = "sendreply"
    }
}
