/*
 * Summary from getChannelSubTopInfo: month and year amounts with bill counts, the balance, an
 * optional recommended coin product, plans and month and year channel lists.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class ChannelSubTopInfo(
    val monthAmount: String,
    val monthBillCount: Int,
    val yearAmount: String,
    val yearBillCount: Int,
    val balance: String,
    val recommendSubFebcoin: ChannelSubFebCoin?,
    val febCoinPlanList: List<ChannelSubPlan>,
    val monthChannelList: List<ChannelSubUser>,
    val yearChannelList: List<ChannelSubUser>
)
