/*
 * Turns an (index, item) key function into an index-only one by fetching each item from the list.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import com.soltetec.diskpanda.compose.model.SettingItem

private class IndexedItemKey(
    private val key: (Int, SettingItem) -> Any,
    private val items: List<SettingItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
