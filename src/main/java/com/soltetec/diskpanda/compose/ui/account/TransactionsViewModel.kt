/*
 * Holds the transaction-list filter and exposes a paged, date-grouped stream of transactions. Two
 * flows work together: _filterData is a draft that the UI reads and edits through updateType,
 * updateFromType and resetDefaultFilter, while filter is the applied pair that actually drives
 * paging. Draft edits do not reload the list until doFilter copies the draft's current type and
 * source into filter. Each applied pair builds a fresh Pager whose pages get date header
 * separators. The result is cached in viewModelScope and shared as a StateFlow that starts as
 * null.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.insertSeparators

import com.soltetec.diskpanda.compose.model.Transactions
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.TransactionsPagingSource
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TransactionsViewModel @Inject constructor() : ViewModel() {

    /**
     * Draft filter state shown to the UI; it starts from getDefaultFilter, where ALL/ALL is
     * selected.
     */
    private val _filterData = MutableStateFlow(getDefaultFilter())
    val filterData = _filterData.asStateFlow()

    /**
     * Applied filter, kept apart from the draft so edits stay pending; its ALL/ALL start matches
     * the default draft.
     */
    private val filter = MutableStateFlow(TransactionType.ALL to TransactionFromType.ALL)

    /**
     * Each applied pair maps to a new Pager flow, so collectors must follow the latest inner flow.
     * The outer value is null until the first pair is mapped while the UI is subscribed.
     */
    val pager = filter.map { (type, fromType) ->
        Pager(
            config = getDefaultPagingConfig(15),
        ) {
            // The factory runs again on every invalidation, giving each load a new source built
            // from the two enums' serviceParam values.
            TransactionsPagingSource(type.serviceParam, fromType.serviceParam)
        }.flow
            .map { it.insertSeparators { before: Transactions?, after: Transactions? ->
                if (after != null && (before== null || after.addTimeFormat != before.addTimeFormat)) {
                    after.addTimeFormat
                } else {
                    null
                }
            } }
            .cachedIn(viewModelScope)
    }.stateIn(viewModelScope, whileUiSubscribed, null)

    /**
     * Builds a new default each call. It has three type groups (ALL, INCOME, EXPENSES), each
     * listing the same seven sources with ALL selected. Only the enable flags differ: INCOME
     * disables VIP, SPACE, CHANNEL_SUBSCRIBE and CHANNEL_AMOUNT_CHARGE, and EXPENSES disables
     * CHANNEL_INCOME.
     */
    private fun getDefaultFilter() = TransactionsFilterData(
        currentType = TransactionType.ALL,
        currentFromType = TransactionFromType.ALL,
        typeList = listOf(
            TransactionsFilterDataItem(
                type = TransactionType.ALL,
                listOf(
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.ALL,
                        enable = true,
                        select = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType= TransactionFromType.VIP,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.SPACE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_SUBSCRIBE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_INCOME,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.FEBCOIN_CHARGE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_AMOUNT_CHARGE,
                        enable = true,
                    ),
                ),
            ),
            TransactionsFilterDataItem(
                type = TransactionType.INCOME,
                listOf(
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.ALL,
                        enable = true,
                        select = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType= TransactionFromType.VIP,
                        enable = false,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.SPACE,
                        enable = false,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_SUBSCRIBE,
                        enable = false,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_INCOME,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.FEBCOIN_CHARGE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_AMOUNT_CHARGE,
                        enable = false,
                    ),
                ),
            ),
            TransactionsFilterDataItem(
                type = TransactionType.EXPENSES,
                listOf(
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.ALL,
                        enable = true,
                        select = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType= TransactionFromType.VIP,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.SPACE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_SUBSCRIBE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_INCOME,
                        enable = false,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.FEBCOIN_CHARGE,
                        enable = true,
                    ),
                    TransactionsFromFilterItem(
                        fromType = TransactionFromType.CHANNEL_AMOUNT_CHARGE,
                        enable = true,
                    ),
                ),
            ),
        ),
    )

    fun doFilter(){
        // Applies the draft. If the pair equals the current value, MutableStateFlow does not emit,
        // so no new Pager is built and the list is not reloaded.
        filter.value = _filterData.value.currentType to _filterData.value.currentFromType
    }

    fun resetDefaultFilter() {
        // Resets only the draft; the list keeps the old applied filter until doFilter runs.
        _filterData.value = getDefaultFilter()
    }

    fun updateFromType(fromType: TransactionFromType) {
        // Selects the given source in every type group and clears all other selections, whatever
        // each item's enable flag says.
        _filterData.value = _filterData.value.copy(
            currentFromType = fromType,
            typeList = _filterData.value.typeList.map { dataItem ->
                dataItem.copy(list = dataItem.list.map { fromItem ->
                    if (fromItem.fromType == fromType) {
                        fromItem.copy(select = true)
                    } else {
                        fromItem.copy(select = false)
                    }
                })
            },
        )
    }

    fun updateType(type: TransactionType) {
        // Changing the type resets the source to ALL and takes typeList from a fresh default, so
        // every earlier selection flag is dropped and ALL is selected again in each group.
        _filterData.value = _filterData.value.copy(
            currentType = type,
            currentFromType = TransactionFromType.ALL,
            typeList = getDefaultFilter().typeList,
        )
    }
}
