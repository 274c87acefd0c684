/*
 * Supplies the channel renewal screen with the user's balance from the profile store, both as a
 * snapshot and as a stream. It also forwards profile refresh requests and toast messages to the
 * components that handle them.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ChannelRenewHostPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val profileRefreshNotifier: ChannelProfileRefreshNotifier,
    private val channelToastPort: ChannelToastPort,
) : ChannelRenewHostPort {
    /**
     * Renders the profile amount as a string. When no profile is loaded or the amount is null, it
     * falls back to "0", the same fallback observeUserBalance uses for each emission.
     */
    override fun getCurrentBalance(): String = userProfileStore.currentUserInfo()?.amount?.toString() ?: "0"

    override fun observeUserBalance(): Flow<String> = userProfileStore.observeUserInfo().map { it?.amount?.toString() ?: "0" }

    override fun postRenewChannelLevel(level: Int) {
        profileRefreshNotifier.notifyProfileRefresh()
    }

    override fun refreshUserInfo() {
        userProfileStore.loadUserInfo()
    }

    override fun showToastLong(message: String) {
        channelToastPort.showLong(message)
    }

    override fun showToastShort(message: String) {
        channelToastPort.showShort(message)
    }
}
