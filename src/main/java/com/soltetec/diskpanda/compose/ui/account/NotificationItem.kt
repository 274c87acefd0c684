/*
 * Base type for account notification rows, marked @Immutable so Compose treats its values as
 * stable.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.ShareFileNotice
import java.util.UUID

/**
 * uuid defaults to a new random UUID each time an instance is built. Plain instances don't
 * override equals, so they compare by identity.
 */
@Immutable
open class NotificationItem(
    open val newMsg: Boolean,
    open val avatar: String,
    open val username: String,
    open val timeFormat: String,
    open val timeHmFormat: String,
    open val desc: String,
    open val comment: String,
    open val commentTitle: String,
    open val commentId: String,
    open val notice: ShareFileNotice,
    val uuid: String = UUID.randomUUID().toString()
)
