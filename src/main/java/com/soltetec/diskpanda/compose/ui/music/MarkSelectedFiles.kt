/*
 * Produces paged music files whose isSelected is true only when their fid is in selectedItems,
 * using copies rather than changing the loaded entities.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.db.entity.MusicFileEntity

@Suppress("UNUSED_PARAMETER")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "refactor")
private suspend fun markSelectedFiles(
    data: PagingData<MusicFileEntity>,
    selectedItems: Set<Long>
) =
    data.map {
        it.copy(
            isSelected = selectedItems.contains(it.fid)
        )
    }
