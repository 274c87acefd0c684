/*
 * Loads and saves the account card order as JSON through the card-sort preference port, using Gson
 * in both directions.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCardSortPreferencePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSortCardRuntimePort
import javax.inject.Inject

class AccountSortCardRuntimePortImpl @Inject constructor(
    private val cardSortPreferencePlatformPort: AccountCardSortPreferencePlatformPort,
    private val gson: Gson,
) : AccountSortCardRuntimePort {
    private fun defaultCardSort(): MutableList<CardSort> =
        mutableListOf(
            CardSort(0, "VIP Plan"),
            CardSort(1, "Space Usage"),
            CardSort(2, "Febcoins"),
            CardSort(3, "Speed Limited"),
        )

    override fun loadCardSort(): MutableList<CardSort> {
        // A fresh four-card default is built on every call, so callers may mutate the returned
        // list.
        val default = defaultCardSort()
        // A null or blank stored string returns the default without parsing.
        val sortJson = cardSortPreferencePlatformPort.getStoredCardSortJson()
        if (sortJson.isNullOrBlank()) {
            return default
        }
        return try {
            // The TypeToken keeps the generic element type, so Gson builds CardSort objects rather
            // than untyped maps.
            val listType = object : TypeToken<MutableList<CardSort>>() {}.type
            // A null parse result or any exception also falls back to the default.
            gson.fromJson<MutableList<CardSort>>(sortJson, listType) ?: default
        } catch (e: Exception) {
            default
        }
    }

    override fun saveCardSort(list: MutableList<CardSort>) {
        // The whole list is serialized and replaces whatever was stored.
        cardSortPreferencePlatformPort.putCardSortJson(gson.toJson(list))
    }
}
