/*
 * Routes the intents that start or reach the main screen: extras from music, torrent and
 * push-notification launches, and hierarchical deep-link URIs. handleExtras applies the local
 * extras first, then asks the caller whether the push message id should be handled. If so, it
 * switches on the "type" extra, and each case either dispatches a navigation key through
 * MainActivityNavLauncher or a dispatch port, or hands data back through Callbacks; it then marks
 * the id handled. handleDeepLink switches on the URI host and reads query parameters instead of
 * extras. The object keeps no state of its own, so everything that persists lives behind the
 * caller's Callbacks.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.model.ShareFileData
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.actorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.articleReplyNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.mediaCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.replyDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.dispatchCloudTaskCompleteNavigation
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.dispatchTransferNavigation
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import com.soltetec.diskpanda.feature.tickets.api.navigation.dispatchTicketDetailNavigation

object MainActivityIncomingIntentHandler {
    /**
     * Hooks through which work needing the caller's state happens outside this handler.
     * shouldHandlePush and markPushHandled bracket the push switch: the first decides whether a
     * message id, which may be null, is acted on at all, and the second records it once acted on.
     */
    data class Callbacks(
        val onMusicFilesJson: (String) -> Unit,
        val onMusicPlay: () -> Unit,
        val onMusicType: (String) -> Unit,
        val onTorrentPath: (String) -> Unit,
        val onShareInviteNotice: (ShareFileNotice) -> Unit,
        val onTranscodeComplete: (String) -> Unit,
        val onDealRequestId: (String) -> Unit,
        val onShareDeepLink: (
            shareId: String,
            pwd: String,
            region: String?,
            requestId: String?,
        ) -> Unit,
        val shouldHandlePush: (messageId: String?) -> Boolean,
        val markPushHandled: (messageId: String?) -> Unit,
    )

    /** Handles launch extras and push payloads. Returns true only when a music file list was handed over. */
    fun handleExtras(
        context: Context,
        intent: Intent,
        callbacks: Callbacks,
    ): Boolean {
        /**
         * A music file list short-circuits everything: no other extra and no push data is read in
         * that case, and this is the only path that returns true.
         */
        intent.getStringExtra("music_files_json")?.let { musicFilesJson ->
            callbacks.onMusicFilesJson(musicFilesJson)
            return true
        }
        /**
         * An empty musicType is ignored. A present one is forwarded before the musicPlay flag is
         * checked, so the caller sees the type before any play request.
         */
        intent.getStringExtra("musicType")?.let { musicType ->
            if (musicType.isNotEmpty()) callbacks.onMusicType(musicType)
        }
        if (intent.getBooleanExtra("musicPlay", false)) {
            callbacks.onMusicPlay()
        }
        /**
         * Blank or whitespace-only paths such as " " are dropped rather than forwarded.
         */
        intent.getStringExtra("torrentPath")?.let { torrentPath ->
            if (torrentPath.isNotBlank()) callbacks.onTorrentPath(torrentPath)
        }
        /**
         * The id is null for ordinary non-push launches, and that null is still passed to both
         * gate callbacks, so whether plain launches reach the type switch is up to the caller.
         */
        val pushMsgId = intent.getStringExtra("google.message_id")
        /**
         * Returning here skips markPushHandled. The music and torrent extras above have already
         * been applied regardless of the result.
         */
        if (!callbacks.shouldHandlePush(pushMsgId)) return false

        /**
         * A missing or unrecognised type does nothing and falls through to markPushHandled. Most
         * branches turn missing ids into empty strings via orEmpty and still navigate with "". The
         * ticket, channel_renew_notice and transcoding_complete branches skip instead when their
         * id is absent.
         */
        intent.getStringExtra("type")?.let { type ->
            when (type) {
                "movie_reply" -> {
                    val commentId = intent.getStringExtra("comment_id").orEmpty()
                    val imdbId = intent.getStringExtra("imdb_id").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        mediaCommentDetailNavKey(imdbId = imdbId, commentId = commentId),
                    )
                }

                "file_reply" -> {
                    val commentId = intent.getStringExtra("comment_id").orEmpty()
                    val fileId = intent.getStringExtra("fid").orEmpty()
                    val userId = intent.getStringExtra("uid").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        replyDetailNavKey(
                            fid = fileId,
                            uid = userId,
                            commentId = commentId,
                        ),
                    )
                }

                "ticket" -> {
                    // Navigation happens only for a positive id; see parseTicketIdFromPush for how
                    // both extra types are accepted.
                    val ticketId = parseTicketIdFromPush(intent)
                    if (ticketId != null) {
                        dispatchTicketDetailNavigation(
                            port = context.navigationDispatchPort(),
                            ticketId = ticketId,
                        )
                    }
                }

                "channel_message" -> {
                    val channelId = intent.getStringExtra("from_uid").orEmpty()
                    val title = intent.getStringExtra("username") ?: ""
                    MainActivityNavLauncher.dispatch(
                        context,
                        chatNavKey(
                            toUid = channelId,
                            username = title,
                        ),
                    )
                }

                "reply" -> {
                    val fileId = intent.getStringExtra("fid").orEmpty()
                    val fileOwnerId = intent.getStringExtra("owner_uid").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        ReviewDialogNavKey(fid = fileId, uid = fileOwnerId),
                    )
                }

                "invite" -> {
                    // A missing or non-numeric time becomes 0L; for example, "abc" gives 0 and
                    // "1700" gives 1700.
                    val time = intent.getStringExtra("time")?.toLongOrNull() ?: 0L
                    callbacks.onShareInviteNotice(
                        ShareFileNotice(
                            id = intent.getStringExtra("uid"),
                            pk = intent.getStringExtra("pk"),
                            add_time = time,
                            data =
                                ShareFileData(
                                    from_username = intent.getStringExtra("username"),
                                    file_name = intent.getStringExtra("file_name"),
                                ),
                        ),
                    )
                }

                "webpage" -> {
                    // A missing url is passed on as an empty string instead of skipping the
                    // browser launch.
                    context.startBrowser(intent.getStringExtra("url") ?: "")
                }

                "actor_reply" -> {
                    val replyId = intent.getStringExtra("comment_id").orEmpty()
                    val actorId = intent.getStringExtra("imdb_id").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        actorCommentDetailNavKey(imdbId = actorId, commentId = replyId),
                    )
                }

                "family_invite" -> {
                    val avatar = intent.getStringExtra("master_avatar") ?: ""
                    val username = intent.getStringExtra("master_username") ?: ""
                    val email = intent.getStringExtra("master_email") ?: ""
                    val uid = intent.getStringExtra("master_uid") ?: ""
                    MainActivityNavLauncher.dispatch(
                        context,
                        AcceptFamilyInviteNavKey(
                            masterAvatar = avatar,
                            masterUsername = username,
                            masterEmail = email,
                            masterUid = uid,
                        ),
                    )
                }

                "article_reply", "channel_article_reply" -> {
                    // Both reply types open the same article reply screen.
                    val replyId = intent.getStringExtra("comment_id").orEmpty()
                    val articleId = intent.getStringExtra("article_id").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        articleReplyNavKey(articleId = articleId, commentId = replyId),
                    )
                }

                "article_comment" -> {
                    // A comment notice and a plain article notice lead to the same detail screen.
                    val articleId = intent.getStringExtra("article_id").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        articleDetailNavKey(articleId = articleId),
                    )
                }

                "article" -> {
                    val articleId = intent.getStringExtra("article_id").orEmpty()
                    MainActivityNavLauncher.dispatch(
                        context,
                        articleDetailNavKey(articleId = articleId),
                    )
                }

                "channel_renew_notice" -> {
                    // Unlike the orEmpty branches, a missing channel_uid means no navigation at
                    // all.
                    val channelUid = intent.getStringExtra("channel_uid")
                    if (channelUid != null) {
                        MainActivityNavLauncher.dispatch(
                            context,
                            ChannelProfileNavKey(channelUid),
                        )
                    }
                }

                "offline_download" -> {
                    val port = context.navigationDispatchPort()
                    // Only the exact string "1" counts as success. Values like "true" or "01", or
                    // no value, open the transfer screen on the CloudTask tab instead.
                    val success = intent.getStringExtra("success") == "1"
                    if (success) {
                        dispatchCloudTaskCompleteNavigation(port)
                    } else {
                        dispatchTransferNavigation(
                            port = port,
                            initialTab = TransferTab.CloudTask,
                        )
                    }
                }

                "transcoding_complete" -> {
                    // The file id goes back to the caller rather than to navigation, and only when
                    // present.
                    val transcodingFileId = intent.getStringExtra("fid")
                    if (transcodingFileId != null) {
                        callbacks.onTranscodeComplete(transcodingFileId)
                    }
                }

                "space_usage_notice" -> {
                    MainActivityNavLauncher.dispatch(context, SpacePaymentNavKey)
                }
            }
        }
        /**
         * Reached for every type, including unknown or missing ones, whenever the gate passed. The
         * method still returns false here because no music list was handed over.
         */
        callbacks.markPushHandled(pushMsgId)
        return false
    }

    /**
     * The push may carry ticket_id as an Int or as a String. getIntExtra returns the -1 default
     * when the extra is absent or not an Int, so the string form is tried next. For example, " 42
     * " trims to 42, while "0", "-3" or "x" give null, so only positive ids survive.
     */
    private fun parseTicketIdFromPush(intent: Intent): Int? {
        val intValue = intent.getIntExtra("ticket_id", -1)
        if (intValue > 0) return intValue
        val raw = intent.getStringExtra("ticket_id") ?: return null
        val normalized = raw.trim()
        val intFromString = normalized.toIntOrNull()
        if (intFromString != null && intFromString > 0) return intFromString
        return null
    }

    /**
     * Reacts only to intents with hierarchical data URIs; the scheme is not checked, only the
     * host. The isHierarchical guard matters because Uri.getQueryParameter throws on opaque URIs
     * such as mailto:.
     */
    fun handleDeepLink(
        context: Context,
        intent: Intent?,
        callbacks: Callbacks,
    ) {
        val data = intent?.data
        if (intent == null || data == null || !data.isHierarchical) return
        when (data.host) {
            "share" -> {
                // The callback fires only for a non-blank shareid. A missing pwd becomes an empty
                // string, while region and request_id stay nullable and are passed through as
                // found.
                val id = data.getQueryParameter("shareid")
                val pwd = data.getQueryParameter("pwd") ?: ""
                val region = data.getQueryParameter("region")
                if (id != null && id.isNotBlank()) {
                    callbacks.onShareDeepLink(
                        id,
                        pwd,
                        region,
                        data.getQueryParameter("request_id"),
                    )
                }
            }

            "channel" -> {
                val channelUid = data.getQueryParameter("channel_uid")
                val requestId = data.getQueryParameter("request_id")
                // isNullOrBlank covers both a missing and an empty channel_uid, so neither
                // navigates.
                if (!channelUid.isNullOrBlank()) {
                    MainActivityNavLauncher.dispatch(
                        context,
                        ChannelProfileNavKey(uid = channelUid),
                    )
                }
                // The request id is forwarded whether or not channel_uid allowed navigation, and
                // after the navigation dispatch.
                requestId?.takeIf { it.isNotBlank() }?.let(callbacks.onDealRequestId)
            }

            "channel_article" -> {
                val requestId = data.getQueryParameter("request_id")
                val articleId = data.getQueryParameter("article_id")
                // Here the request id is forwarded before the article navigation, the reverse of
                // the channel branch. Each of the two steps runs only when its own parameter is
                // non-blank.
                requestId?.takeIf { it.isNotBlank() }?.let(callbacks.onDealRequestId)
                articleId?.takeIf { it.isNotBlank() }?.let {
                    MainActivityNavLauncher.dispatch(
                        context,
                        articleDetailNavKey(articleId = it),
                    )
                }
            }
        }
    }
}
