/*
 * Opens the channel page's dialogs and pickers on a given Activity. Link hints take their message
 * and URL from the link hint port and pass through openLinkConfirm, which starts the browser only
 * when the user confirms. The name and description editors use the shared input dialog and hand
 * the entered text to the callback. The follow notice menu is passed straight to its own port. The
 * pin expiry picker is a fragment dialog, so it needs a FragmentActivity host.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupDialogs
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNoticeXPopupPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileLinkHintPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialog
import javax.inject.Inject

/**
 * 频道页 XPopup 能力落地实现：复用 legacy XPopup 对话框壳层。
 */
class ChannelProfileXPopupPortImpl @Inject constructor(
    private val themePreferencesRepository: ThemePreferencesRepository,
    private val followNoticePlatformPort: ChannelProfileFollowNoticeXPopupPlatformPort,
    private val linkHintPlatformPort: ChannelProfileLinkHintPlatformPort
) : ChannelProfileXPopupPort {
    override fun openChannelMoreHint(activity: Activity) {
        // Destructuring relies on the port's order: the message comes first and the URL second.
        val (message, link) = linkHintPlatformPort.channelMoreHintMessage(activity)
        openLinkConfirm(activity = activity, message = message, linkUrl = link)
    }

    override fun openManagerChannelHint(activity: Activity) {
        val (message, link) = linkHintPlatformPort.managerChannelHintMessage(activity)
        openLinkConfirm(activity = activity, message = message, linkUrl = link)
    }

    override fun openFollowNoticeMenu(
        activity: Activity,
        followNotice: Int,
        atView: View,
        onNoticeChanged: (Int) -> Unit,
        onCancelFollow: () -> Unit
    ) {
        // All arguments are forwarded unchanged, so the menu's callbacks run directly on the
        // caller's lambdas.
        followNoticePlatformPort.openFollowNoticeMenu(activity, followNotice, atView, onNoticeChanged, onCancelFollow)
    }

    override fun openEditChannelName(
        activity: Activity,
        title: String,
        currentName: String,
        onConfirmed: (String) -> Unit
    ) {
        LegacyXPopupDialogs.showInputConfirm(
            context = activity,
            title = title,
            defaultText = currentName,
            onConfirm = onConfirmed
        )
    }

    override fun openEditChannelDesc(
        activity: Activity,
        currentDesc: String,
        onConfirmed: (String) -> Unit
    ) {
        // The description editor passes the night mode flag explicitly, unlike the name editor;
        // the current text is shown both as content and as the prefilled input.
        LegacyXPopupDialogs.showInputConfirm(
            context = activity,
            isDarkTheme = themePreferencesRepository.isNightMode(activity),
            title = "",
            content = currentDesc,
            defaultText = currentDesc,
            onConfirm = onConfirmed
        )
    }

    override fun openPinExpireTimePicker(activity: Activity, onSelected: (String) -> Unit) {
        // Any other Activity type returns silently, without showing a dialog or calling
        // onSelected.
        val host = activity as? FragmentActivity ?: return
        // Each call creates a new dialog and sets its listener before show.
        val dialog = ChannelArticlePinExpireDialog()
        dialog.setListener(object : ChannelArticlePinExpireDialog.Listener {
            override fun onTimeSelected(timeMillis: Long) {
                // The chosen time is passed on as its decimal millisecond string, e.g.
                // 1700000000000L becomes "1700000000000".
                onSelected(timeMillis.toString())
            }
        })
        // The string is the fragment tag used in supportFragmentManager.
        dialog.show(host.supportFragmentManager, "ChannelArticlePinExpireDialog")
    }

    override fun openLinkConfirm(activity: Activity, message: String, linkUrl: String) {
        // The title is empty, and the browser is started only inside onConfirm, using the URL
        // captured when this method was called.
        LegacyXPopupDialogs.showConfirm(
            context = activity,
            title = "",
            message = message,
            onConfirm = { activity.startBrowser(linkUrl) }
        )
    }
}
