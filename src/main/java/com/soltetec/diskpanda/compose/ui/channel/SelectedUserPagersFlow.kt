/*
 * Maps each upstream user selection, including null, to a channel success state through
 * SelectedUserPagersCollector; each collect call starts its own upstream collection.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.FollowUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedUserPagersFlow(
    private val upstream: Flow<FollowUser?>,
    private val model: ChannelViewModel,
) : Flow<ChannelState.Success> {
    override suspend fun collect(collector: FlowCollector<ChannelState.Success>) {
        upstream.collect(SelectedUserPagersCollector(collector, model))
    }
}
