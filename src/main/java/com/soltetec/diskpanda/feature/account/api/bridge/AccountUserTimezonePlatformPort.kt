/*
 * Reads the selected timezone synchronously and updates the local one through a suspending call.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountUserTimezonePlatformPort {
    fun getSelectedTimezone(): String

    suspend fun updateLocalTimezone(timezone: String)
}
