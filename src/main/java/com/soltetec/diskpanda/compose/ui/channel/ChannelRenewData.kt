/*
 * Groups two Coin lists with a FebCoinSubPlan list so they travel as one value.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.FebCoinSubPlan

data class ChannelRenewData(val subList:List<Coin>,
                            val list:List<Coin>,
                            val currPlanList:List<FebCoinSubPlan>)
