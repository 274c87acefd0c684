/*
 * Models the renewal screen as one of three states: Loading, Success with coin lists, current
 * plans and balance, or Failed with a message.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan

sealed class ChannelRenewState {
    data object Loading : ChannelRenewState()
    data class Success(
        val coinList: List<Coin>,
        val subCoinList: List<Coin>,
        val currPlanList: List<FebCoinSubPlan>,
        val balance: String,
    ) : ChannelRenewState()
    data class Failed(val msg: String) : ChannelRenewState()
}
