package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.AccountPlanNetworkGateway
import com.soltetec.diskpanda.model.CurrentPlan
import javax.inject.Inject

/**
 * EN: Default repository implementation for account plan/subscription.
 * ZH: 账号套餐/订阅默认仓库实现。
 */
class DefaultAccountPlanRepository @Inject constructor(
    private val accountPlanNetworkGateway: AccountPlanNetworkGateway
) : AccountPlanRepository {

    /**
     * EN: Get the current user's plan.
     * ZH: 获取当前用户的套餐信息。
     * @return EN: CurrentPlan. ZH: 当前订阅信息。
     */
    override suspend fun getCurrentPlan(): CurrentPlan {
        // Passes straight through to the network gateway with no caching, so each call costs a
        // request and any gateway exception reaches the caller unchanged.
        return accountPlanNetworkGateway.fetchCurrentPlan()
    }
}
