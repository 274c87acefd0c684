/*
 * Maps a SharedLink to the UI link item, replaces null fields with empty strings and builds the
 * clipboard text.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils

fun SharedLink.toFebTransferLinkItem(): FebTransferLinkItem {
    val url = this.url ?: ""
    val password = this.password ?: ""
    // A blank or whitespace-only password leaves the clipboard text as the url alone. Otherwise
    // the url, a newline and the password go through FilePageUtils.concat3.
    val undecodeShare = if (password.isBlank()) {
        url
    } else {
        FilePageUtils.concat3(url, "\n", password)
    }

    return FebTransferLinkItem(
        key = this.key ?: "",
        username = this.username ?: "",
        avatar = this.avatar ?: "",
        timeFormat = this.timeFormat ?: "",
        url = url,
        password = password,
        expiredTime = this.expiredTime ?: "",
        clipboardText = undecodeShare
    )
}
