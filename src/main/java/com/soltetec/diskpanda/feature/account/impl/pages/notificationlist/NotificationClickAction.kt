/*
 * Lists the outcomes of tapping a notification row, produced by the resolve functions of the
 * notification list. Each variant carries only the ids and payload its destination needs. None
 * means the tap should do nothing.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist

import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.UserArticle

internal sealed interface NotificationClickAction {
    /**
     * forceInviteDialog is true only when resolveItemAction meets an "invite" notice in the files
     * list.
     */
    data class OpenFile(
        val notice: ShareFileNotice,
        val fid: String,
        val isDir: Boolean,
        val forceInviteDialog: Boolean,
    ) : NotificationClickAction

    data class OpenComment(
        val commentId: String,
        val notice: ShareFileNotice,
    ) : NotificationClickAction

    data class OpenArticle(
        val articleId: String,
        val article: UserArticle,
    ) : NotificationClickAction

    data class OpenMedia(
        val imdbId: String,
        val poster: String,
        val boxType: Int,
    ) : NotificationClickAction

    data class OpenActor(
        val actorId: String,
        val imdbId: String,
    ) : NotificationClickAction

    data class OpenChannel(
        val uid: String,
    ) : NotificationClickAction

    data class OpenFamilyInvite(
        val avatar: String,
        val username: String,
        val email: String,
        val uid: String,
    ) : NotificationClickAction

    data object None : NotificationClickAction
}
