/*
 * Declares a single suspend network call returning the CurrentPlan.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.model.CurrentPlan

interface AccountPlanNetworkGateway {
    suspend fun fetchCurrentPlan(): CurrentPlan
}
