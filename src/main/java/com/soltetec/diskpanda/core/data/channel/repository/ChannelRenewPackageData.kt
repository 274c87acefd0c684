/*
 * Groups the two coin lists and the current plan list that a renew screen loads in one call.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan

data class ChannelRenewPackageData(
    val coinList: List<Coin>,
    val subCoinList: List<Coin>,
    val currPlanList: List<FebCoinSubPlan>,
)
