package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.network.account.datasource.AccountPlanNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientAccountPlanNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : AccountPlanNetworkDataSource {

    override suspend fun fetchCurrentPlan(): CurrentPlan {

        // Any failure from the request is rethrown unchanged, so callers can tell "no plan"
        // (isPlanFetchEmptyError) from a failed call.
        return runCatching {
            networkClient.request(
                module = "user_current_plan",
                responseType = CurrentPlan::class.java,
                params = emptyMap()
            )
        }.getOrThrow()
    }

}
