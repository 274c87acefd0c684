package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.model.CurrentPlan

/**
 * EN: Repository interface for account plan/subscription.
 * ZH: 账号套餐/订阅仓库接口。
 */
interface AccountPlanRepository {
    /**
     * EN: Get the current user's plan.
     * ZH: 获取当前用户的套餐信息。
     * @return EN: CurrentPlan. ZH: 当前订阅信息。
     */
    suspend fun getCurrentPlan(): CurrentPlan
}
