/*
 * Reads and writes the user's timezone. Reads prefer the profile store's value and fall back to
 * the device default zone, while writes go to the local profile writer.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePlatformPort
import java.util.TimeZone
import javax.inject.Inject

class AccountUserTimezonePlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val userLocalProfileWriter: UserLocalProfileWriter,
) : AccountUserTimezonePlatformPort {
    override fun getSelectedTimezone(): String {
        val deviceZoneId = TimeZone.getDefault().id
        // A null user, a null timezone or a blank string such as "  " all fall back to the device
        // zone id.
        return userProfileStore.currentUserInfo()?.timezone?.takeIf { it.isNotBlank() } ?: deviceZoneId
    }

    override suspend fun updateLocalTimezone(timezone: String) {
        userLocalProfileWriter.patchTimezone(timezone)
    }
}
