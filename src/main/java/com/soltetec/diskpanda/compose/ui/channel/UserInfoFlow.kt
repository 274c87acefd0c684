/*
 * Presents a user-profile flow as a flow of channel success states. Each collect call collects the
 * source again, through a new UserInfoCollector built around the same starting state.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlow(
    private val source: Flow<UserInfoModel>,
    private val state: ChannelState.Success
) : Flow<ChannelState.Success> {
    override suspend fun collect(collector: FlowCollector<ChannelState.Success>) {
        val myCollector = UserInfoCollector(collector, state)
        source.collect(myCollector)
    }
}
