/*
 * One-shot events for the send-file permission dialog: either a ready link to return, or an error
 * string resource with an optional format argument.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

import androidx.annotation.StringRes

sealed interface ChooseSendFilePermissionEvent {

    data class LinkReady(
        val link: String,
    ) : ChooseSendFilePermissionEvent

    data class Error(
        @param:StringRes val messageRes: Int,
        val arg: String = "",
    ) : ChooseSendFilePermissionEvent
}
