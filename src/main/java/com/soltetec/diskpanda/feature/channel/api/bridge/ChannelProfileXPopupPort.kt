/*
 * Declares the popups a channel profile screen opens; every method takes the hosting Activity and
 * returns Unit, so any result comes back through a callback.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import android.view.View

/**
 * Outbound XPopup bridge for channel profile actions.
 */
interface ChannelProfileXPopupPort {
    fun openEditChannelName(
        activity: Activity,
        title: String,
        currentName: String,
        onConfirmed: (String) -> Unit,
    )

    fun openEditChannelDesc(
        activity: Activity,
        currentDesc: String,
        onConfirmed: (String) -> Unit,
    )

    fun openLinkConfirm(activity: Activity, message: String, linkUrl: String)

    /**
     * Anchored at atView; an Int callback reports a changed notice setting and a no-argument
     * callback reports cancelling the follow.
     */
    fun openFollowNoticeMenu(
        activity: Activity,
        followNotice: Int,
        atView: View,
        onNoticeChanged: (Int) -> Unit,
        onCancelFollow: () -> Unit,
    )

    fun openPinExpireTimePicker(activity: Activity, onSelected: (String) -> Unit)

    fun openChannelMoreHint(activity: Activity)

    fun openManagerChannelHint(activity: Activity)
}
