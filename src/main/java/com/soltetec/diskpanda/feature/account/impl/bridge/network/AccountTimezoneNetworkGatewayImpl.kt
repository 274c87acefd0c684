/*
 * Bridges the timezone network data source to the data layer, running each call on Dispatchers.IO.
 * Fetched items become TimezoneEntry values field by field, and saving forwards the chosen
 * timezone string unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.TimezoneEntry
import com.soltetec.diskpanda.core.data.account.source.AccountTimezoneNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.AccountTimezoneNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class AccountTimezoneNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: AccountTimezoneNetworkDataSource,
) : AccountTimezoneNetworkGateway {
    override suspend fun fetchTimezoneList(): List<TimezoneEntry> = withContext(Dispatchers.IO) {
        // Maps one-to-one and keeps the source order, so an empty response yields an empty list.
        networkDataSource.fetchTimezoneList().map { item ->
            TimezoneEntry(
                timezone = item.timezone,
                countryCode = item.country_code,
                comments = item.comments,
            )
        }
    }

    /**
     * The timezone string is passed to the data source as given, with no validation against the
     * fetched list.
     */
    override suspend fun saveTimezone(timezone: String) = withContext(Dispatchers.IO) {
        networkDataSource.saveTimezone(timezone)
    }
}
