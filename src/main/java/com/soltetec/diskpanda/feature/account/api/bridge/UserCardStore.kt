/*
 * Supplies account card data as a continuous user-info stream plus suspending one-shot lookups for
 * the plan, traffic and family member count.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.model.UserInfoModel
import kotlinx.coroutines.flow.Flow

interface UserCardStore {
    val userInfoFlow: Flow<AccountUserInfo?>
    suspend fun getSubPlan(): CurrentPlan?
    suspend fun getTrafficFlow(): AccountTrafficFlow?
    suspend fun getFamilyMemberCount(): Int
}
