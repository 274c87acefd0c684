/*
 * Wraps renew_list of FebCoinSubPlan entries, null by default rather than an empty list.
 */
package com.soltetec.diskpanda.core.network.channel.model

import com.soltetec.diskpanda.core.model.FebCoinSubPlan

data class FebCoinRenewPlanListResponseDto(
    val renew_list: List<FebCoinSubPlan>? = null,
)
