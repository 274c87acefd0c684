/*
 * Adapts a key function of index and item into one of index alone, fetching the item from the list
 * at that index before calling it.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import com.soltetec.diskpanda.model.FunctionItem

class ThemeItemKey(private val key: (index: Int, item: Any) -> Any,
    private val items: List<FunctionItem>
) : ((Int) -> Any) {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
