package com.soltetec.diskpanda.compose.ui.main.setting

import com.soltetec.diskpanda.compose.model.SettingItem

private class IndexedItemPlaceholder(
    private val items: List<SettingItem>
) : (Int) -> Any? {
    /**
     * Always returns null; an index outside items still throws from the lookup.
     */
    override fun invoke(index: Int): Any? {
        // No content type is set; the item is only looked up by index
        items[index]
        return null
    }
}
