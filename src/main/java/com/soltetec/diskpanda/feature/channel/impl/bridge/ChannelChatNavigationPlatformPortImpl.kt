/*
 * Supplies the platform side of the channel chat flow: localized copy for the restricted-article
 * hint, and a runner that executes join-channel work on a FragmentActivity. Failures other than
 * cancellation are shown as a short toast through ChannelToastPort. ChannelChatRouterPortImpl asks
 * for the copy first and calls the runner only after the hint is confirmed.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.android.resources.R
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class ChannelChatNavigationPlatformPortImpl @Inject constructor(
    private val channelToastPort: ChannelToastPort,
) : ChannelChatNavigationPlatformPort {

    override fun restrictedArticleHintCopy(
        context: Context,
        subscriberLevel: Int,
        level: Int,
    ): ChannelChatNavigationPlatformPort.RestrictedArticleHintCopy {
        // The port always returns copy, so it is read from whatever context is given.
        val hostContext = context
        return ChannelChatNavigationPlatformPort.RestrictedArticleHintCopy(
            title = hostContext.getString(R.string.please_upgrade_the_channel),
            message = hostContext.getString(
                R.string.upgrade_channel_desc_s,
                subscriberLevel.toString(),
                level.toString(),
            ),
        )
    }

    override fun runJoinChannelTask(
        context: Context,
        block: suspend () -> Unit,
    ) {
        // A context that is not a FragmentActivity drops the task silently, so the join flow never starts from
        // other contexts.
        val hostContext = context as? FragmentActivity ?: return
        hostContext.execute {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure shows its message, and a null message becomes empty toast
                // text.
                channelToastPort.showShort(e.message.orEmpty())
            }
        }
    }
}
