/*
 * Holds one notification about a shared file or folder as an immutable value for Compose. Each
 * base field is overridden and passed straight to the NotificationItem constructor, so both types
 * read the same values.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.ShareFileNotice

/**
 * As a data class, equality and copy() cover only the properties listed here. The base uuid is not
 * among them, so each copy() gets a new random uuid.
 */
@Immutable
data class NotificationFileItem(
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
    val fid: String,
    val filename: String,
    val sizeFormat: String,
    val thumb: String,
    val dir: Boolean,
) : NotificationItem(newMsg, avatar, username, timeFormat, timeHmFormat, desc, comment, commentTitle, commentId, notice)
