/*
 * Opens the file attached to a chat message, given the hosting Activity.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity

interface ChannelChatMessageFileOpenPort {
    fun openChatMessageFile(activity: Activity, messageDto: ChannelMessageDto)
}
