/*
 * Opens the file linked in a chat message. In the activity's lifecycle scope, it fetches file info
 * for the link's fid and works out a share sub-map. It then routes by sender: messages from other
 * users go through the share router using the link key, and the user's own messages open directly
 * through openShareFile. A failure shows a "load failed" toast with the exception message.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelOpenShareRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.model.toFilePreviewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelChatMessageFileOpenPortImpl @Inject constructor(
    private val networkPort: ChannelBridgeNetworkPort,
    private val openShareRouterPort: ChannelOpenShareRouterPort,
    private val fileOpenPort: FileOpenPort,
    private val userProfileStore: UserProfileStore,
    private val channelToastPort: ChannelToastPort,
) : ChannelChatMessageFileOpenPort {
    override fun openChatMessageFile(activity: Activity, messageDto: ChannelMessageDto) {
        val msg = messageDto
        // With no link_info the method returns at once, with no toast.
        val linkInfo = msg.link_info ?: return
        // A null fid becomes "" and is still sent to fetchFileInfo.
        val fid = linkInfo.fid.orEmpty()
        // If asFragmentActivity yields null, nothing happens. The FragmentActivity is needed for
        // lifecycleScope and supportFragmentManager.
        val activity = activity.asFragmentActivity() ?: return
        // The coroutine is cancelled when the activity's lifecycle is destroyed, which stops any
        // pending network calls.
        activity.lifecycleScope.launch {
            try {
                val response = networkPort.fetchFileInfo(fid)
                // If the response has no file, the coroutine ends quietly without a toast.
                val previewModel =
                    response.file?.toFilePreviewModel()
                        ?: return@launch
                // The sub-map is fetched only when sub_fid is empty according to isIdEmpty and
                // is_shared is not 1. Otherwise it stays empty. The fetched result is copied into
                // a new HashMap.
                val subMap =
                    if (!previewModel.sub_fid.isIdEmpty() ||
                        previewModel.is_shared == 1
                    ) {
                        emptyMap()
                    } else {
                        HashMap(networkPort.checkShareSubMap(fid))
                    }
                // The check compares the message sender with the stored original uid. A mismatch
                // means the message came from someone else.
                if (msg.from_uid != userProfileStore.originalUid()) {
                    openShareRouterPort.open(
                        activity,
                        linkInfo.key.orEmpty(),
                        "",
                    )
                } else {
                    val fm = activity.supportFragmentManager
                    openShareFile(
                        fileOpenPort = fileOpenPort,
                        activity = activity,
                        fm = fm,
                        shareModel = previewModel,
                        checkShareSubMap = subMap,
                    )
                }
            } catch (e: Exception) {
                // The catch-all would otherwise swallow cancellation. Rethrowing it lets the
                // coroutine end normally when the lifecycle ends.
                if (e is CancellationException) throw e
                // A null exception message becomes "" in the formatted string.
                channelToastPort.showShort(
                    activity.getString(
                        R.string.load_failed_s,
                        e.message.orEmpty(),
                    ),
                )
            }
        }
    }
}
