/*
 * Shows the follow-notice menu as a custom XPopup attached to the given view. It builds a
 * SubFollowNoticeAttachView with the current notice value and a listener that turns its callbacks
 * into the caller's lambdas. The popup theme is chosen from the stored night-mode preference when
 * the menu opens.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.view.View

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupDialogs
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNoticeXPopupPlatformPort
import com.soltetec.diskpanda.feature.channel.impl.widget.SubFollowNoticeAttachView
import javax.inject.Inject

internal class ChannelProfileFollowNoticeXPopupPlatformPortImpl @Inject constructor(
    private val themePreferencesRepository: ThemePreferencesRepository,
) : ChannelProfileFollowNoticeXPopupPlatformPort {
    override fun openFollowNoticeMenu(
        activity: Activity,
        followNotice: Int,
        atView: View,
        onNoticeChanged: (Int) -> Unit,
        onCancelFollow: () -> Unit,
    ) {
        val menuView = SubFollowNoticeAttachView(
            activity,
            followNotice,
            object : SubFollowNoticeAttachView.OnFollowNoticeListener {
                override fun onFollowNotice(notice: Boolean) {
                    // The view reports a Boolean, and callers receive 1 for on and 0 for off.
                    onNoticeChanged(if (notice) 1 else 0)
                }

                override fun cancelFollow() {
                    onCancelFollow()
                }
            },
        )
        // Night mode is read on each open, so a theme change applies to the next menu.
        LegacyXPopupDialogs.showCustom(
            activity,
            themePreferencesRepository.isNightMode(activity),
            menuView,
            atView = atView,
        )
    }
}
