/*
 * Maps a notification row, and the part of it that was tapped, to a NotificationClickAction.
 * resolveItemAction handles taps on the row itself and first branches on the list type.
 * resolveAvatarAction, resolveContentAction and resolveCommentAction handle the avatar, the
 * attached content and the comment area. resolveNotificationChannelUid picks whose channel an
 * avatar opens. Family invite notices resolve to the same invite action in every resolver that
 * checks for them, built by familyInviteAction from the notice's master fields. Unmatched cases
 * resolve to None rather than failing.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist

import com.soltetec.diskpanda.core.model.FileIdRules
import com.soltetec.diskpanda.core.model.NotificationsType
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem

internal fun resolveItemAction(
    listType: NotificationsType,
    item: AccountNotificationItem,
): NotificationClickAction {
    // Files lists route on the item subtype and the notice type. Every other list type uses the
    // comment and article logic below.
    return if (listType == NotificationsType.FILES) {
        when (item) {
            is AccountNotificationItem.File -> {
                // An "invite" notice opens the file with the invite dialog forced; other file
                // notices open it normally.
                when (item.noticeType) {
                    "family_invite" -> familyInviteAction(item.originalNotice)
                    "invite" -> NotificationClickAction.OpenFile(
                        notice = item.originalNotice,
                        fid = item.fid,
                        isDir = item.dir,
                        forceInviteDialog = true,
                    )
                    else -> NotificationClickAction.OpenFile(
                        notice = item.originalNotice,
                        fid = item.fid,
                        isDir = item.dir,
                        forceInviteDialog = false,
                    )
                }
            }
            is AccountNotificationItem.Normal -> {
                // In a files list, a Normal item reacts only when it is a family invite.
                if (item.noticeType == "family_invite") {
                    familyInviteAction(item.originalNotice)
                } else {
                    NotificationClickAction.None
                }
            }
            else -> NotificationClickAction.None
        }
    } else {
        // Outside the files list the item subtype is ignored, and only the notice type and the
        // notice data decide.
        when {
            item.noticeType == "family_invite" -> {
                familyInviteAction(item.originalNotice)
            }
            else -> {
                val notice = item.originalNotice.data
                // Prefer the item's own comment id, falling back to the one in the notice data
                val commentId = if (!notice?.comment_id.isNullOrBlank() || item.commentId.isNotBlank()) {
                    // The item's id wins when it is not blank. For example, item "" with notice
                    // "c9" yields "c9". takeIf turns a result that is still blank into null.
                    item.commentId.ifBlank { notice?.comment_id.orEmpty() }.takeIf { it.isNotBlank() }
                } else {
                    null
                }
                when {
                    // A comment opens only when the notice data has something to anchor it: a file
                    // id, an article, media info or an actor.
                    commentId != null &&
                        (
                            notice?.fid.isNullOrBlank().not() ||
                                notice?.article != null ||
                                notice?.imdb_info != null ||
                                notice?.actor != null
                            ) -> NotificationClickAction.OpenComment(
                        commentId = commentId,
                        notice = item.originalNotice,
                    )
                    // Without a usable comment, a non-blank article_id makes this an article tap.
                    !notice?.article_id.isNullOrBlank() -> {
                        notice?.let {
                            // The embedded article's id takes precedence over article_id.
                            val articleId = it.article?.id ?: it.article_id.orEmpty()
                            val article = it.article
                            if (article != null) {
                                NotificationClickAction.OpenArticle(
                                    articleId = articleId,
                                    article = article,
                                )
                            } else if (articleId.isNotBlank()) {
                                // With no embedded article, a UserArticle is built from the id
                                // alone.
                                NotificationClickAction.OpenArticle(
                                    articleId = articleId,
                                    article = UserArticle(articleId),
                                )
                            } else {
                                NotificationClickAction.None
                            }
                        }
                                ?: NotificationClickAction.None
                    }
                    else -> NotificationClickAction.None
                }
            }
        }
    }
}

internal fun resolveAvatarAction(
    type: NotificationsType,
    item: AccountNotificationItem,
): NotificationClickAction {
    // Avatar taps always produce OpenChannel, even when the resolved uid is an empty string.
    return NotificationClickAction.OpenChannel(resolveNotificationChannelUid(type, item.originalNotice))
}

/**
 * Unlike resolveItemAction, this ignores the list type and dispatches only on the item subtype.
 * The when has no else branch, so it must cover every subtype.
 */
internal fun resolveContentAction(item: AccountNotificationItem): NotificationClickAction {
    return when (item) {
        is AccountNotificationItem.File -> {
            if (item.noticeType == "family_invite") {
                familyInviteAction(item.originalNotice)
            } else {
                // Content taps never force the invite dialog, even for "invite" notices.
                NotificationClickAction.OpenFile(
                    notice = item.originalNotice,
                    fid = item.fid,
                    isDir = item.dir,
                    forceInviteDialog = false,
                )
            }
        }

        is AccountNotificationItem.Article -> NotificationClickAction.OpenArticle(
            articleId = item.articleId,
            article = item.articleOriginal,
        )

        is AccountNotificationItem.Media -> {
            NotificationClickAction.OpenMedia(
                imdbId = item.imdbId,
                poster = item.poster,
                boxType = item.boxType,
            )
        }

        is AccountNotificationItem.Actor -> {
            NotificationClickAction.OpenActor(
                actorId = item.actorId,
                imdbId = item.imdbId,
            )
        }

        is AccountNotificationItem.Normal -> {
            if (item.noticeType == "family_invite") {
                familyInviteAction(item.originalNotice)
            } else {
                NotificationClickAction.None
            }
        }
    }
}

internal fun resolveCommentAction(
    item: AccountNotificationItem,
    commentId: String,
): NotificationClickAction {
    // Blank ids, including whitespace-only ones, resolve to None.
    return if (commentId.isNotBlank()) {
        NotificationClickAction.OpenComment(
            commentId = commentId,
            notice = item.originalNotice,
        )
    } else {
        NotificationClickAction.None
    }
}

internal fun resolveNotificationChannelUid(
    type: NotificationsType,
    notice: ShareFileNotice,
): String {
    // Candidates are listed in priority order, and the first one FileIdRules does not treat as
    // empty wins. Family invites always use master_uid, whatever the list type.
    val rawUid = when (notice.type) {
        "family_invite" -> listOf(notice.data?.master_uid)
        else -> when (type) {
            NotificationsType.MY_COMMENTS -> listOf(notice.uid)
            // For a files notice whose from_uid is empty and whose uid is "u1", "u1" is chosen
            // before channel_uid is considered.
            NotificationsType.FILES -> listOf(
                notice.data?.from_uid,
                notice.uid,
                notice.data?.channel_uid,
            )
            else -> listOf(
                notice.data?.uid,
                notice.data?.from_uid,
                notice.uid,
            )
        }
    }
    // firstOrNull gives null when no candidate qualifies, and orEmpty turns that into an empty
    // string.
    return rawUid.firstOrNull { !FileIdRules.isEmpty(it) }.orEmpty()
}

/**
 * Missing notice data or fields become empty strings, so an invite action is built even from an
 * empty notice.
 */
private fun familyInviteAction(notice: ShareFileNotice): NotificationClickAction.OpenFamilyInvite {
    val data = notice.data
    return NotificationClickAction.OpenFamilyInvite(
        avatar = data?.master_avatar.orEmpty(),
        username = data?.master_username.orEmpty(),
        email = data?.master_email.orEmpty(),
        uid = data?.master_uid.orEmpty(),
    )
}
