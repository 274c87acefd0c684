/*
 * Turns one raw notification JSON string into an AccountNotificationItem variant for the account
 * notification list. mapFromJson decodes the text with Gson into a ShareFileNotice and hands it to
 * toAccountNotificationItem, which picks the variant from the first payload field present: a
 * non-blank fid gives File, then article gives Article, imdb_info gives Media, actor gives Actor,
 * and anything else gives Normal. Comment text, title and id are worked out once and copied into
 * whichever variant is built. Time strings come from the device runtime port and formatHm, and the
 * family runtime port supplies the current user's uid.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.soltetec.diskpanda.core.common.CommentMapUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListUiMapperPort
import java.util.UUID
import javax.inject.Inject

/**
 * The device port formats the notice and article times; the family port is read only for the
 * current uid that decides the "Your Comment" title.
 */
internal class NotificationListUiMapperPortImpl @Inject constructor(
    private val accountDeviceRuntimePort: AccountDeviceRuntimePort,
    private val accountFamilyRuntimePort: AccountFamilyRuntimePort,
    private val gson: Gson
) : NotificationListUiMapperPort {
    /**
     * Malformed JSON makes Gson throw, and a null decode result becomes a NullPointerException
     * through the `!!`, so callers never receive a null item.
     */
    override fun mapFromJson(rawJson: String): AccountNotificationItem {
        return toAccountNotificationItem(gson.fromJson(rawJson, ShareFileNotice::class.java)!!)
    }

    private fun toAccountNotificationItem(item: ShareFileNotice): AccountNotificationItem {
        // The uuid is random on every call, not taken from the notice, so mapping the same JSON
        // twice yields two items with different ids.
        val id = UUID.randomUUID().toString()
        val notificationType = item.type.orEmpty()
        val currentUid = accountFamilyRuntimePort.currentUserUidOrg().orEmpty()

        // A notice without data still becomes a Normal item: avatar, username and all comment
        // fields are blank, while read state, times and desc come from the notice itself; newMsg
        // is true unless is_read is exactly 1, so 0 or 2 both count as new.
        val payload = item.data ?: return AccountNotificationItem.Normal(
            uuid = id,
            newMsg = item.is_read != 1,
            avatar = "",
            username = "",
            timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
            timeHmFormat = formatHm(item.add_time * 1000),
            desc = item.desc.orEmpty(),
            comment = "",
            commentTitle = "",
            commentId = "",
            noticeType = notificationType,
            originalNotice = item
        )

        // Gson decodes an untyped JSON object as a LinkedTreeMap, so this cast only succeeds for
        // that shape; any other value, or null, falls through to the at_comment check.
        val mapDataComment = payload.comment as? LinkedTreeMap<*, *>
        // The triple is (comment text, comment title, comment id) and is shared by every variant
        // built below; the map form never has a title.
        val (timeComment, fromComment, commentId) = if (mapDataComment != null) {
            Triple(
                CommentMapUtils.commentText(mapDataComment).toString(),
                "",
                CommentMapUtils.commentId(mapDataComment).toString()
            )
        } else if (payload.at_comment != null) {
            // For an @-comment the title is "Your Comment" when its uid equals the current user's
            // uid, otherwise the commenter's username; the id comes from data.comment_id, not from
            // at_comment.
            Triple(
                item.data?.at_comment?.comment.orEmpty(),
                if (item.data?.at_comment?.uid == currentUid) {
                    "Your Comment"
                } else {
                    item.data?.at_comment!!.username.orEmpty()
                },
                item.data?.comment_id.orEmpty()
            )
        } else {
            // Notices with neither comment shape get three empty strings.
            Triple("", "", "")
        }

        // Checks run in a fixed order, so a payload carrying both a fid and an article becomes
        // File; a null or blank fid moves on to the article check.
        val fileId = payload.fid
        if (!fileId.isNullOrBlank()) {
            // from_user_avatar and from_username win unless null or blank, in which case avatar
            // and username are used; the Article, Media and Actor branches repeat this rule.
            val avatar = if (payload.from_user_avatar.isNullOrBlank()) {
                payload.avatar.orEmpty()
            } else {
                payload.from_user_avatar.orEmpty()
            }
            val username = if (payload.from_username.isNullOrBlank()) {
                payload.username.orEmpty()
            } else {
                payload.from_username.orEmpty()
            }
            return AccountNotificationItem.File(
                uuid = id,
                newMsg = item.is_read != 1,
                avatar = avatar,
                username = username,
                timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
                timeHmFormat = formatHm(item.add_time * 1000),
                desc = item.desc.orEmpty(),
                comment = timeComment,
                commentTitle = fromComment,
                commentId = commentId,
                noticeType = notificationType,
                originalNotice = item,
                fid = fileId,
                filename = payload.file_name.orEmpty(),
                sizeFormat = if (payload.file_size == 0L) "" else byte2FitMemorySize(payload.file_size),
                thumb = payload.thumb_small ?: "",
                dir = payload.is_dir == 1
            )
        }

        val article = payload.article
        if (article != null) {
            val avatar = if (payload.from_user_avatar.isNullOrBlank()) {
                payload.avatar.orEmpty()
            } else {
                payload.from_user_avatar.orEmpty()
            }
            val username = if (payload.from_username.isNullOrBlank()) {
                payload.username.orEmpty()
            } else {
                payload.from_username.orEmpty()
            }
            return AccountNotificationItem.Article(
                uuid = id,
                newMsg = item.is_read != 1,
                avatar = avatar,
                username = username,
                timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
                timeHmFormat = formatHm(item.add_time * 1000),
                desc = item.desc.orEmpty(),
                comment = timeComment,
                commentTitle = fromComment,
                commentId = commentId,
                noticeType = notificationType,
                originalNotice = item,
                articleId = article.id.orEmpty(),
                articleTitle = article.title.orEmpty(),
                articleCover = article.avatar.orEmpty(),
                articleTimeFormat = accountDeviceRuntimePort.formatTime4(article.last_time * 1000L),
                articleOriginal = article,
                subscribeLevel = article.subscribe_level,
                articleLevel = article.level,
                articleUid = article.uid.orEmpty(),
                privateFlag = article.`private`
            )
        }

        val imdb = payload.imdb_info
        if (imdb != null) {
            val avatar = if (payload.from_user_avatar.isNullOrBlank()) {
                payload.avatar.orEmpty()
            } else {
                payload.from_user_avatar.orEmpty()
            }
            val username = if (payload.from_username.isNullOrBlank()) {
                payload.username.orEmpty()
            } else {
                payload.from_username.orEmpty()
            }
            // Media copies the imdb_info fields as they are, defaulting only the nullable strings
            // to empty.
            return AccountNotificationItem.Media(
                uuid = id,
                newMsg = item.is_read != 1,
                avatar = avatar,
                username = username,
                timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
                timeHmFormat = formatHm(item.add_time * 1000),
                desc = item.desc.orEmpty(),
                comment = timeComment,
                commentTitle = fromComment,
                commentId = commentId,
                noticeType = notificationType,
                originalNotice = item,
                imdbId = imdb.imdb_id.orEmpty(),
                poster = imdb.poster.orEmpty(),
                mediaName = imdb.title.orEmpty(),
                imdbRating = imdb.rating,
                year = imdb.year.orEmpty(),
                duration = imdb.runtime,
                cat = imdb.cats.orEmpty(),
                boxType = imdb.type
            )
        }

        val actor = payload.actor
        if (actor != null) {
            val avatar = if (payload.from_user_avatar.isNullOrBlank()) {
                payload.avatar.orEmpty()
            } else {
                payload.from_user_avatar.orEmpty()
            }
            val username = if (payload.from_username.isNullOrBlank()) {
                payload.username.orEmpty()
            } else {
                payload.from_username.orEmpty()
            }
            // Actor keeps the actor object itself in actorOriginal alongside the extracted id,
            // name, avatar and imdb id.
            return AccountNotificationItem.Actor(
                uuid = id,
                newMsg = item.is_read != 1,
                avatar = avatar,
                username = username,
                timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
                timeHmFormat = formatHm(item.add_time * 1000),
                desc = item.desc.orEmpty(),
                comment = timeComment,
                commentTitle = fromComment,
                commentId = commentId,
                noticeType = notificationType,
                originalNotice = item,
                actorId = actor.actor_id.orEmpty(),
                actorName = actor.name.orEmpty(),
                actorAvatar = actor.avatar.orEmpty(),
                imdbId = actor.imdb_id.orEmpty(),
                actorOriginal = actor
            )
        }

        // The fallback adds master_* as the highest priority: for example a blank master_username
        // with from_username "ann" gives "ann", and if both are blank the plain username is used.
        val avatar = if (!payload.master_avatar.isNullOrBlank()) {
            payload.master_avatar.orEmpty()
        } else if (!payload.from_user_avatar.isNullOrBlank()) {
            payload.from_user_avatar.orEmpty()
        } else {
            payload.avatar.orEmpty()
        }
        val username = when {
            !payload.master_username.isNullOrBlank() -> payload.master_username.orEmpty()
            !payload.from_username.isNullOrBlank() -> payload.from_username.orEmpty()
            else -> payload.username.orEmpty()
        }
        return AccountNotificationItem.Normal(
            uuid = id,
            newMsg = item.is_read != 1,
            avatar = avatar,
            username = username,
            timeFormat = accountDeviceRuntimePort.formatRecentFileTime(item.add_time * 1000),
            timeHmFormat = formatHm(item.add_time * 1000),
            desc = item.desc.orEmpty(),
            comment = timeComment,
            commentTitle = fromComment,
            commentId = commentId,
            noticeType = notificationType,
            originalNotice = item
        )
    }
}
