/*
 * Renders one folder row in a lazy list, labeled with the item's name. The row is marked last when
 * its index is the final position of folderList, which can differ from items. Clicks call
 * itemClick with the index and fid.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FolderListItemContent(
    private val items: List<FolderItem>,
    private val folderList: List<FolderItem>,
    private val itemClick: (index: Int, fid: String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val text = item.name
        val last = index == folderList.size - 1
        FolderItem(
            text = text,
            last = last,
            modifier = Modifier.clickable(onClick = {
                if (index != folderList.size - 1) {
                    itemClick.invoke(index, item.fid)
                }
            })
        )
    }
}
