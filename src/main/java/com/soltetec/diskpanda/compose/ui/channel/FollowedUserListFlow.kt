/*
 * Runs each state from the upstream flow through FollowedUserListCollector before it reaches the
 * downstream collector; every collect call starts a new upstream collection.
 */
package com.soltetec.diskpanda.compose.ui.channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FollowedUserListFlow(
    private val upstream: Flow<ChannelState.Success>,
    private val model: ChannelViewModel,
) : Flow<ChannelState.Success> {
    override suspend fun collect(collector: FlowCollector<ChannelState.Success>) {
        upstream.collect(FollowedUserListCollector(collector, model))
    }
}
