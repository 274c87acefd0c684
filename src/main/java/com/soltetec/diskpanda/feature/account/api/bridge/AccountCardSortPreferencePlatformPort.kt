/*
 * Reads and writes a card sort preference kept as a JSON string; the read may return null, so
 * callers must handle a missing value.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountCardSortPreferencePlatformPort {
    fun getStoredCardSortJson(): String?
    fun putCardSortJson(json: String)
}
