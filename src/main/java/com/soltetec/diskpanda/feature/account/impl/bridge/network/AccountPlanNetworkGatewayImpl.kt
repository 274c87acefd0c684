/*
 * Exposes the current plan to the data layer by calling the plan network data source on
 * Dispatchers.IO. The returned CurrentPlan object is passed back without any mapping.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.AccountPlanNetworkGateway
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.network.account.datasource.AccountPlanNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class AccountPlanNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: AccountPlanNetworkDataSource,
) : AccountPlanNetworkGateway {
    /**
     * Failures from the data source propagate to the caller, because nothing here catches them.
     */
    override suspend fun fetchCurrentPlan(): CurrentPlan = withContext(Dispatchers.IO) {
        networkDataSource.fetchCurrentPlan()
    }
}
