/*
 * Adapts the channel feature's follow notifier to the account port. notifyFollowChanged forwards
 * the signal, and observeFollowChanged hands back the notifier's own flow, so both directions use
 * the one injected instance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFollowRefreshPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AccountFollowRefreshPortImpl @Inject constructor(
    private val channelProfileFollowNotifier: ChannelProfileFollowNotifier
) : AccountFollowRefreshPort {
    override fun notifyFollowChanged() {
        channelProfileFollowNotifier.notifyFollowChanged()
    }

    override fun observeFollowChanged(): Flow<Unit> =
        channelProfileFollowNotifier.observeFollowChanges()
}
