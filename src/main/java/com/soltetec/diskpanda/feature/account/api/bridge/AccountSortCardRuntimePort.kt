/*
 * Loads and saves the card ordering as a mutable list of CardSort.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.CardSort

/**
 * 卡片排序的读取与保存。
 */
interface AccountSortCardRuntimePort {
    fun loadCardSort(): MutableList<CardSort>
    fun saveCardSort(list: MutableList<CardSort>)
}
