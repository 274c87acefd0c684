package com.soltetec.diskpanda.compose.ui.search

/**
 * Key for item in [FolderNameTabs].
 */
class FolderNameTabsItemKey(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Index must be within items; the key must be unique and stable so the list keeps item
        // state across reorders.
        return key(items[index])
    }
}
