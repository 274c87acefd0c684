/*
 * Passes the account card sort order, kept as a JSON string, straight through to
 * AccountCardSortPreferencesRepository for reads and writes, with no parsing or caching here.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.AccountCardSortPreferencesRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCardSortPreferencePlatformPort
import javax.inject.Inject

class AccountCardSortPreferencePlatformPortImpl @Inject constructor(
    private val accountCardSortPreferencesRepository: AccountCardSortPreferencesRepository,
) : AccountCardSortPreferencePlatformPort {

    /**
     * Whatever the repository returns, null included, is returned as is, so callers must handle
     * the null case.
     */
    override fun getStoredCardSortJson(): String? = accountCardSortPreferencesRepository.getStoredCardSortJson()

    override fun putCardSortJson(json: String) {
        accountCardSortPreferencesRepository.putCardSortJson(json)
    }
}
