/*
 * Builds the message and link for two channel hint dialogs. Each method reads a URL from the
 * online config store under its own key, and uses a built-in default when that key is absent. It
 * then substitutes the URL into a localized string resource. The returned pair holds the formatted
 * message first and the raw URL second, so a caller can show the message and open the link.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileLinkHintPlatformPort
import javax.inject.Inject

class ChannelProfileLinkHintPlatformPortImpl @Inject constructor(
    private val onlineConfigStore: OnlineConfigStore
) : ChannelProfileLinkHintPlatformPort {

    private companion object {
        const val DEFAULT_CHANNEL_MORE_URL = "https://www.cloudvault.example/open/setting"
        const val DEFAULT_CHANNEL_MANAGER_URL = "https://www.cloudvault.example/open/setting"
    }

    override fun channelMoreHintMessage(activity: Activity): Pair<String, String> {
        // Checking contains first means the default is used only for a missing key; a value that
        // is present is used exactly as readString returns it, with no blank check.
        val channelInfoUrl = if (onlineConfigStore.contains("channel_info_url")) {
            onlineConfigStore.readString("channel_info_url")
        } else {
            DEFAULT_CHANNEL_MORE_URL
        }
        // String.format uses the resource as the pattern, so the resource needs a placeholder such
        // as %s; without one, the URL is silently left out of the message.
        val message = String.format(activity.getString(R.string.channel_sub_hint), channelInfoUrl)
        return message to channelInfoUrl
    }

    override fun managerChannelHintMessage(activity: Activity): Pair<String, String> {
        val managerUrl = if (onlineConfigStore.contains("channel_manager_url")) {
            onlineConfigStore.readString("channel_manager_url")
        } else {
            DEFAULT_CHANNEL_MANAGER_URL
        }
        val message = String.format(activity.getString(R.string.manager_channel_hint), managerUrl)
        return message to managerUrl
    }
}
