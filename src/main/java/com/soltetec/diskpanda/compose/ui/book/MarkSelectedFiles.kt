/*
 * Maps each paged file preview to a copy whose selected flag is set when its fid is in the
 * selected id set.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.model.FilePreviewModel

internal suspend fun markSelectedFiles(
    data: PagingData<FilePreviewModel>,
    selectedFileIds: Set<String>
): PagingData<FilePreviewModel> =
    data.map { item ->
        val isSelected = item.fid in selectedFileIds
        item.copy(item, isSelected)
    }
