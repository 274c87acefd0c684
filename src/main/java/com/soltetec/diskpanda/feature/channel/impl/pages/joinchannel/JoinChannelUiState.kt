/*
 * Models the join-channel screen as exactly one of three states: a failure with a message,
 * loading, or loaded channel data.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelUserDto

sealed interface JoinChannelUiState {
    data class Failed(val message: String) : JoinChannelUiState
    data object Loading : JoinChannelUiState
    /**
     * Holds the loaded user, the selected plan level and billing period, the yearly discount and
     * the plan rows to render.
     */
    data class Success(
        val channelUser: JoinChannelUserDto,
        val level: Int,
        val monthlySelected: Boolean,
        val yearDiscount: Int,
        val planItems: List<ChannelPlanItemUiState>,
    ) : JoinChannelUiState
}
