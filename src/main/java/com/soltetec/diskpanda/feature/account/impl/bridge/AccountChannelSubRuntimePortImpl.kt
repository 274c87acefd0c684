/*
 * Formats the date shown for a channel subscription and reports the current user's coin balance,
 * reading the user from AccountUserProfilePlatformPort on each access.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.feature.account.api.bridge.AccountChannelSubRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import javax.inject.Inject

class AccountChannelSubRuntimePortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountChannelSubRuntimePort {

    /**
     * Uses nextRenewalTime when the subscription auto-renews and expireTime otherwise, then
     * multiplies by 1000 before calling formatTime3, so the inputs are seconds; for example,
     * auto=false and expireTime=1_000 formats 1_000_000 ms.
     */
    override fun formatChannelSubTime(
        auto: Boolean,
        expireTime: Long,
        nextRenewalTime: Long,
    ): String = formatTime3(
        (if (auto) nextRenewalTime else expireTime) * 1000,
    )

    /**
     * With no current user this is an empty string.
     */
    override val coinBalance: String get() = userProfilePlatformPort.currentUserInfo()?.amount?.toString() ?: ""
}
