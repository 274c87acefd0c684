package com.soltetec.diskpanda.compose.ui.search

/**
 * Content type for item in [FolderNameTabs].
 */
class FolderNameTabsContentType(val contentType: (Any?) -> Any?, val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Index must be within items; a null content type groups the item with other untyped
        // items.
        return contentType(items[index])
    }
}
