/*
 * Declares suspending calls that fetch the Timezone list and save one chosen timezone string.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.Timezone

interface AccountTimezoneNetworkDataSource {
    suspend fun fetchTimezoneList(): List<Timezone>
    suspend fun saveTimezone(timezone: String)
}
