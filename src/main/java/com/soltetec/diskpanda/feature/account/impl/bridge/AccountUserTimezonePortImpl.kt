/*
 * Passes timezone reads and updates straight through to the injected
 * AccountUserTimezonePlatformPort and adds no logic of its own; updateLocalTimezone suspends only
 * for as long as the platform call does.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePort
import javax.inject.Inject

class AccountUserTimezonePortImpl @Inject constructor(
    private val userTimezonePlatformPort: AccountUserTimezonePlatformPort
) : AccountUserTimezonePort {

    override fun getSelectedTimezone(): String {
        return userTimezonePlatformPort.getSelectedTimezone()
    }

    override suspend fun updateLocalTimezone(timezone: String) {
        userTimezonePlatformPort.updateLocalTimezone(timezone)
    }
}
