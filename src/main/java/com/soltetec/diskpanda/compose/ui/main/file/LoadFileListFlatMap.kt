/*
 * Stores the sort order, then keeps the file list UI state in step with the saved filters and the
 * display mode for that sort and folder.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilterItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun FilesViewModel.loadFileListFlatMap(collector: FlowCollector<Unit>, item: FileFilterItem) {
    order = item.sort ?: ""
    // emitAll suspends until the combined flow completes, and each value it emits is just Unit.
    collector.emitAll(
        combine(
            fileListFilterRepository.getFiltersStream(),
            fileListModeRepository.getMode(item.sort ?: "", shareFid, parentId, fromUid),
        ) { filters, mode ->
            updateFileListState(
                item,
                filters,
                mode,
            )
        },
    )
}
