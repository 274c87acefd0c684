/*
 * Content-type function for folder-name tabs that returns null for any item.
 */
package com.soltetec.diskpanda.compose.ui.search

internal object FolderNameTabsNullItemType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
