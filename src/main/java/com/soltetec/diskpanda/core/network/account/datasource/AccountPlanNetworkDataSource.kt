/*
 * Declares one suspending call that fetches a single CurrentPlan value.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.model.CurrentPlan

interface AccountPlanNetworkDataSource {
    suspend fun fetchCurrentPlan(): CurrentPlan
}
