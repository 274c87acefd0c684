/*
 * Renders the lazy-row entry at a given index as a selectable search-type tab followed by an 8dp
 * gap, and passes the clicked item to the stored callback.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable of item for [FolderNameTabs].
 */
 class FolderNameTabsItemContent(
    val items: List<SearchTypeItem>,
    val searchTypeClick: (SearchTypeItem) -> Unit
) {
     @Composable
     operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        SearchTypeItem(
            title = item.name,
            titleRes = item.nameId,
            selected = item.select,
            onClick = {
                searchTypeClick(item)
            }
        )
        // Item spacer
        Spacer(Modifier.width(8.dp))
    }
}
