/*
 * Backs the transactions list screen with two separate flows: an editable filter panel state
 * exposed as filterData, and an applied type/source pair that drives the paged results. The edit
 * methods rebuild the panel state immutably but leave the list unchanged. Only doFilter copies the
 * panel's current selection into the applied pair. A new pair makes pager drop the previous store
 * flow and request a new one.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.TransactionsStore
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType
import com.soltetec.diskpanda.feature.account.api.model.TransactionType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class TransactionsViewModel @Inject constructor(private val store: TransactionsStore) : ViewModel() {
    /**
     * Draft state for the filter UI; changes here are invisible to pager until doFilter runs.
     */
    private val _filterData: MutableStateFlow<TransactionsFilterData> = MutableStateFlow(getDefaultFilter())
    val filterData: StateFlow<TransactionsFilterData> = _filterData.asStateFlow()
    /**
     * Applied query, starting at ALL/ALL so the first collection of pager loads the unfiltered
     * list.
     */
    private val filter = MutableStateFlow(Pair(TransactionType.ALL, TransactionFromType.ALL))
    @OptIn(ExperimentalCoroutinesApi::class)
    val pager = filter.flatMapLatest {
        store.getTransactionsPagerFlow(viewModelScope, it.first.serviceParam, it.second.serviceParam)
    }

    /**
     * Builds a fresh tree on every call, with one group per TransactionType, each listing every
     * source type; the boolean flags vary per group. In each group only the ALL item is built with
     * a third argument of true.
     */
    private fun getDefaultFilter(): TransactionsFilterData = TransactionsFilterData(
        TransactionType.ALL,
        TransactionFromType.ALL,
        listOf(
            TransactionsFilterDataItem(
                TransactionType.ALL,
                listOf(
                    TransactionsFromFilterItem(TransactionFromType.ALL, true, true),
                    TransactionsFromFilterItem(TransactionFromType.VIP, true),
                    TransactionsFromFilterItem(TransactionFromType.SPACE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_SUBSCRIBE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_INCOME, true),
                    TransactionsFromFilterItem(TransactionFromType.FEBCOIN_CHARGE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_AMOUNT_CHARGE, true),
                )
            ),
            TransactionsFilterDataItem(
                TransactionType.INCOME,
                listOf(
                    TransactionsFromFilterItem(TransactionFromType.ALL, true, true),
                    TransactionsFromFilterItem(TransactionFromType.VIP, false),
                    TransactionsFromFilterItem(TransactionFromType.SPACE, false),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_SUBSCRIBE, false),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_INCOME, true),
                    TransactionsFromFilterItem(TransactionFromType.FEBCOIN_CHARGE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_AMOUNT_CHARGE, false),
                )
            ),
            TransactionsFilterDataItem(
                TransactionType.EXPENSES,
                listOf(
                    TransactionsFromFilterItem(TransactionFromType.ALL, true, true),
                    TransactionsFromFilterItem(TransactionFromType.VIP, true),
                    TransactionsFromFilterItem(TransactionFromType.SPACE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_SUBSCRIBE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_INCOME, false),
                    TransactionsFromFilterItem(TransactionFromType.FEBCOIN_CHARGE, true),
                    TransactionsFromFilterItem(TransactionFromType.CHANNEL_AMOUNT_CHARGE, true),
                )
            ),
        )
    )

    /**
     * StateFlow ignores a value equal to the current one, so applying an unchanged type/source
     * pair does not restart the pager.
     */
    fun doFilter() {
        filter.value = Pair(_filterData.value.currentType, _filterData.value.currentFromType)
    }

    /**
     * Resets only the panel; the list keeps its last applied filter until doFilter.
     */
    fun resetDefaultFilter() {
        _filterData.value = getDefaultFilter()
    }

    fun updateFromType(fromType: TransactionFromType) {
        val data = _filterData.value
        // The selection is rewritten in every group, not just the current type's. For example,
        // picking VIP sets select true on VIP in the ALL, INCOME and EXPENSES groups and false on
        // every other item.
        val newTypeList = data.typeList.map { t ->
            t.copy(
                list = t.list.map { f ->
                    if (f.fromType == fromType) f.copy(select = true) else f.copy(select = false)
                }
            )
        }
        _filterData.value = data.copy(currentFromType = fromType, typeList = newTypeList)
    }

    fun updateType(type: TransactionType) {
        // Positional copy: the arguments map to the current type and source, then the type list.
        // Changing type resets the source to ALL and restores the default group selections.
        _filterData.value = _filterData.value.copy(type, TransactionFromType.ALL,
            getDefaultFilter().typeList
        )
    }
}
