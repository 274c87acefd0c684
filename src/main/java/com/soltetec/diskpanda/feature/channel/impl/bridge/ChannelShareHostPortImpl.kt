/*
 * Shares a channel by building its web link, copying it to the clipboard, showing a toast that it
 * is ready to paste, then offering the system share chooser; plain messages also go through the
 * toast port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.content.Intent
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import javax.inject.Inject

class ChannelShareHostPortImpl @Inject constructor(
    private val channelToastPort: ChannelToastPort,
) : ChannelShareHostPort {
    override fun shareChannelLink(activity: Activity, channelId: String) {
        // The link is the fixed host followed by the raw channelId, with no encoding.
        val shareLink = "https://www.filedrop.example/$channelId"
        // The link is copied before the chooser opens, so it stays on the clipboard even if no
        // chooser appears.
        ClipboardUtils.copyText(activity, shareLink)
        channelToastPort.showShort(activity.getString(R.string.link_is_ready_to_paste))
        // ACTION_SEND with text/plain lets any app that accepts shared text receive the link.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }
        try {
            activity.startActivity(
                Intent.createChooser(shareIntent, activity.getString(R.string.share)),
            )
        } catch (e: Exception) {
            // Failures to open the share chooser are ignored.
        }
    }

    /**
     * The activity is not used here; the toast port shows the message by itself.
     */
    override fun showShortMessage(activity: Activity, message: String) {
        channelToastPort.showShort(message)
    }
}
