/*
 * Declares a port that shows the follow-notice menu anchored at a view.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import android.view.View

interface ChannelProfileFollowNoticeXPopupPlatformPort {
    /**
     * A new notice value comes back through onNoticeChanged, and unfollowing comes back through
     * onCancelFollow.
     */
    fun openFollowNoticeMenu(
        activity: Activity,
        followNotice: Int,
        atView: View,
        onNoticeChanged: (Int) -> Unit,
        onCancelFollow: () -> Unit
    )
}
