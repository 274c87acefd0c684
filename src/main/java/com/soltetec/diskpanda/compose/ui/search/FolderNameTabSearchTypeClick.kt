/*
 * Click handler bound to one tab item; invoking it reports that item's type to searchTypeClick.
 */
package com.soltetec.diskpanda.compose.ui.search

internal class FolderNameTabSearchTypeClick(
    private val searchTypeClick: (SearchType) -> Unit,
    private val item: SearchTypeItem
) : () -> Unit {
    override fun invoke() {
        searchTypeClick.invoke(item.type)
    }
}
