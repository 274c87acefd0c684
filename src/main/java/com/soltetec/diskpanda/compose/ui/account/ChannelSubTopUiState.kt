/*
 * Holds the figures for the top of the channel subscription screen: month and year totals as
 * preformatted strings with bill counts, a balance, an optional recommended coin, plans, and
 * channel lists per period.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.FebCoinSubPlan

@Immutable
data class ChannelSubTopUiState(
    val monthAmount: String,
    val monthBillCount: Int,
    val yearAmount: String,
    val yearBillCount: Int,
    val balance: String,
    val recommendSubFebcoin: Coin?,
    val febColinPlanList: List<FebCoinSubPlan>,
    val monthChannelList: List<ChannelUser>,
    val yearChannelList: List<ChannelUser>,
)
