/*
 * Renders the filter row at an index in a lazy list, passing the filter's title, its first two
 * options, the current selection and a remembered select callback to FilterItem.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.soltetec.diskpanda.model.FileFilter

/**
 * 筛选项
 */
class FileFilterMainItemContent(
    private val items: List<FileFilter>,
    private val selectName: Int,
    private val filterSelect: (title: Int) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        items[index].also { item ->
            val filterItem0 = item.items!![0]
            // Each filter needs a non-null options list with at least two entries, or these
            // lookups throw.
            val filterItem1 = item.items[1]
            FilterItem(
                filterItem0.resId,
                filterItem1.resId,
                item.title,
                filterItem0.title,
                filterItem1.title,
                selectName,
                remember(filterSelect) { { filterSelect(it) } }
            )
        }
    }

}
