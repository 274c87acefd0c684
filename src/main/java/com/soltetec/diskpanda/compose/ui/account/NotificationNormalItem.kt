/*
 * Holds one notification entry with only the ten fields NotificationItem takes and no extra data.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.ShareFileNotice

/**
 * Arguments go to NotificationItem by position, so reordering the overrides without the call would
 * swap values that share the String type.
 */
@Immutable
data class NotificationNormalItem(
    override val newMsg: Boolean,
    override val avatar: String,
    override val username: String,
    override val timeFormat: String,
    override val timeHmFormat: String,
    override val desc: String,
    override val comment: String,
    override val commentTitle: String,
    override val commentId: String,
    override val notice: ShareFileNotice
) :
    NotificationItem(
        newMsg,
        avatar,
        username,
        timeFormat,
        timeHmFormat,
        desc,
        comment,
        commentTitle,
        commentId,
        notice
    )
