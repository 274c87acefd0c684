/*
 * Saves and loads the card sort order by passing each call to the runtime port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSortCardRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore
import javax.inject.Inject

class SortCardStoreImpl @Inject constructor(
    private val accountSortCardRuntimePort: AccountSortCardRuntimePort,
) : SortCardStore {
    override fun saveCardSort(list: List<CardSort>) {
        // toMutableList hands the port a new list, so changes the port makes leave the caller's
        // list untouched.
        accountSortCardRuntimePort.saveCardSort(list.toMutableList())
    }

    override fun loadCardSort(): List<CardSort> = accountSortCardRuntimePort.loadCardSort()
}
