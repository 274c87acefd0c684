/*
 * Requests the paged file list for the view model's folder, share and user context, sorted by the
 * filter's sort key, with a null sort key passed as an empty string.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilterItem

internal fun FilesViewModel.fileListStream(filter: FileFilterItem) =
    fileListRepository.getFileListPagingDataStream(
        filter.sort ?: "",
        parentId,
        shareFid,
        fromUid,
        false,
        30,
    )
