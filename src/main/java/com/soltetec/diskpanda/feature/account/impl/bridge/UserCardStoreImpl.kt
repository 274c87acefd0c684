/*
 * Adapts the account repositories and the user-profile port to the UserCardStore contract used to
 * fill a user card. Profile info is exposed as a flow, while traffic, family count and plan are
 * fetched on demand by suspend calls. Traffic entries are mapped into AccountTrafficFlow, with
 * missing text labels turned into empty strings and megabyte figures converted to Long.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry
import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository
import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.feature.account.api.bridge.AccountTrafficFlow
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.UserCardStore
import javax.inject.Inject

internal class UserCardStoreImpl @Inject constructor(
    private val accountUserProfilePort: AccountUserProfilePort,
    private val accountPlanRepository: AccountPlanRepository,
    private val familyRepository: FamilyRepository,
    private val trafficFlowRepository: TrafficFlowRepository,
) : UserCardStore {

    /**
     * The getter runs on each read, so every access calls observeAccountUserInfo again instead of
     * keeping one flow instance.
     */
    override val userInfoFlow
        get() = accountUserProfilePort.observeAccountUserInfo()

    // Any failure while fetching or mapping is reported as null.
    override suspend fun getTrafficFlow(): AccountTrafficFlow? = runCatching {
        trafficFlowRepository.fetchTrafficFlow().toAccountTrafficFlow()
    }.getOrNull()

    /**
     * A null count from the repository is reported as 0 members.
     */
    override suspend fun getFamilyMemberCount(): Int = familyRepository.getActiveMemberCount() ?: 0

    override suspend fun getSubPlan(): CurrentPlan? = accountPlanRepository.getCurrentPlan()

    /**
     * Null usage labels become empty strings, and every numeric field goes through toLong, so a
     * today usage of 512 becomes 512L.
     */
    private fun TrafficFlowEntry.toAccountTrafficFlow() =
        AccountTrafficFlow(
            trafficTodayUsage = trafficTodayUsage ?: "",
            trafficTodayUsageMb = trafficTodayUsageMb.toLong(),
            trafficYesterdayUsage = trafficYesterdayUsage ?: "",
            trafficYesterdayUsageMb = trafficYesterdayUsageMb.toLong(),
            trafficLimitMb = trafficLimitMb.toLong(),
            trafficUsageMb = trafficUsageMb.toLong(),
        )
}
