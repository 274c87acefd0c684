/*
 * Loads and saves the account card order as a list of CardSort values.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.CardSort

/**
 * 账户卡片排序。
 */
interface SortCardStore {
    fun loadCardSort(): List<CardSort>
    fun saveCardSort(list: List<CardSort>)
}
