/*
 * Holds the header figures of the channel subscription page, copied field by field from the
 * store's top info by the view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubFebCoin
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubPlan
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser

/**
 * The view model starts it with empty strings, zero counts, a null recommendation and empty lists
 * until a fetch succeeds.
 */
@Immutable
data class ChannelSubTopUiState(
    val monthAmount: String,
    val monthBillCount: Int,
    val yearAmount: String,
    val yearBillCount: Int,
    val balance: String,
    val recommendSubFebcoin: ChannelSubFebCoin?,
    val febColinPlanList: List<ChannelSubPlan>,
    val monthChannelList: List<ChannelSubUser>,
    val yearChannelList: List<ChannelSubUser>
)
