/*
 * Mirrors the two calls of AccountUserTimezonePlatformPort with identical signatures.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountUserTimezonePort {
    fun getSelectedTimezone(): String

    suspend fun updateLocalTimezone(timezone: String)
}
