/*
 * Reads the server's list of timezone identifiers and saves the user's chosen timezone through
 * FebBoxNetworkClient. The list arrives wrapped in TimezoneListResponse and is unwrapped here,
 * while saving goes through the user_setting module as a key/value pair.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.Timezone
import com.soltetec.diskpanda.core.model.TimezoneListResponse
import com.soltetec.diskpanda.core.network.account.datasource.AccountTimezoneNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientAccountTimezoneNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
): AccountTimezoneNetworkDataSource {

    override suspend fun fetchTimezoneList(): List<Timezone> {
        val response= networkClient.request(
            module = "timezone_list",
            responseType = TimezoneListResponse::class.java,
            params = emptyMap()
        )
        // Null identifiers become an empty list.
        return response.timezone_identifiers.orEmpty()
    }

    override suspend fun saveTimezone(timezone: String)  {
        // user_setting takes a generic key and val, so the setting name travels as data rather
        // than in the module name.
        val body = mapOf(
            "key" to "timezone",
            "val" to timezone
        )

        networkClient.requestMutation(
            module = "user_setting",
            params = body
        )
    }
}
