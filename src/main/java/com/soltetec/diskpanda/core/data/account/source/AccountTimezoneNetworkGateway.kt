/*
 * Declares network calls to list timezone entries and save one timezone string.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.TimezoneEntry

interface AccountTimezoneNetworkGateway {
    suspend fun fetchTimezoneList(): List<TimezoneEntry>
    suspend fun saveTimezone(timezone: String)
}
