/*
 * Plan row carried in febCoinPlanList; all fields are strings, and amount defaults to "0".
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class ChannelSubPlan(
    val currentPlan: String = "",
    val packageName: String = "",
    val basePlanId: String = "",
    val amount: String = "0"
)
