/*
 * Turns account info and plan text into the My Account UI state. It formats byte counts for
 * display, converts the expiry into a date string and computes usage percent and overflow. The
 * total in spaceDesc is read from the profile port's current user; the other totals come from the
 * passed info.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercentCanOver
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.network.client.FebBoxEmptyDataException
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountUiState
import javax.inject.Inject

internal class AccountMyAccountUiPortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountMyAccountUiPort {
    /**
     * Uses 0 bytes when no current user is stored.
     */
    private fun totalUserSpaceBytes(): Long = userProfilePlatformPort.currentUserInfo()?.quota_total ?: 0L

    /**
     * Only FebBoxEmptyDataException, or a subclass of it, counts as an empty plan result.
     */
    override fun isPlanFetchEmptyError(throwable: Throwable): Boolean =
        throwable is FebBoxEmptyDataException

    override fun mapMyAccountUiState(
        userInfo: AccountUserInfo?,
        planDesc: String?,
    ): MyAccountUiState {
        // With no info, the default state is returned and no formatting runs.
        if (userInfo == null) return MyAccountUiState()
        val quotaUsed = userInfo.quotaUsed.byte2FitMemorySize()
        val quotaTotal = userInfo.quotaTotal.byte2FitMemorySize()
        val quotaUsedSubscribe = userInfo.quotaUsedSubscribe.byte2FitMemorySize()
        // 0 means no expiry and shows as "". Any other value is multiplied by 1000 (seconds to
        // milliseconds) before formatting, e.g. 1700000000 becomes 1700000000000.
        val expireTime =
            if (userInfo.expireTime == 0L) {
                ""
            } else {
                (userInfo.expireTime * 1000).formatTime2()
            }
        // spaceOver needs used strictly above total, so used equal to total is not over.
        // totalSpaceText and originTotalSpaceText carry the same string.
        return MyAccountUiState(
            avatar = userInfo.avatar,
            username = userInfo.username,
            vip = userInfo.isVip,
            family = userInfo.family,
            email = userInfo.email,
            uid = userInfo.uidOrg,
            spaceDesc = "$quotaUsed / ${totalUserSpaceBytes().byte2FitMemorySize()}",
            febCoins = userInfo.amount.toString(),
            timezone = userInfo.timezone,
            planDesc = planDesc.orEmpty(),
            usedSpaceText = quotaUsed,
            totalSpaceText = quotaTotal,
            usedSubSpaceText = quotaUsedSubscribe,
            originTotalSpaceText = quotaTotal,
            spacePercent = calPercentCanOver(userInfo.quotaUsed, userInfo.quotaTotal),
            spaceOver = userInfo.quotaUsed > userInfo.quotaTotal,
            vipExpires = expireTime,
        )
    }
}
