/*
 * Holds one notification entry tied to a UserArticle, plus a separately formatted article time. It
 * overrides the ten shared fields and passes them to the NotificationItem constructor.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.model.UserArticle

@Immutable
data class NotificationArticleItem(
    override val newMsg: Boolean,
    override val avatar: String,
    override val username: String,
    override val timeFormat: String,
    override val timeHmFormat: String,
    override val desc: String,
    override val comment: String,
    override val commentTitle: String,
    override val commentId: String,
    override val notice: ShareFileNotice,
    val article: UserArticle,
    val articleTimeFormat: String
) : NotificationItem(newMsg, avatar, username, timeFormat, timeHmFormat, desc, comment, commentTitle, commentId, notice)
