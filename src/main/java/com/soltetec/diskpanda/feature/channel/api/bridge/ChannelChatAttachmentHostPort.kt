/*
 * Opens file pickers from chat: one for collaborate files, and one for send-copy files that hands
 * the chosen file back through a callback.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelChatAttachmentHostPort {
    fun openCollaborateFileSelect(navigator: Navigator, activity: Activity)
    fun openSendCopyFileSelect(navigator: Navigator, activity: Activity, onFileSelected: (ChannelFilePreviewDto) -> Unit)
}
