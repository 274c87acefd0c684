/*
 * Supplies a file's history as a paged FileVersionDto flow, plus a FileHistoryDto header delivered
 * through a callback and a Unit refresh stream.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface FileHistoryStore {
    val refreshEvents: Flow<Unit>

    fun getHistoryFlow(
        fid: String,
        shareFid: String,
        fromUid: String,
        onFirstPageLoaded: (FileHistoryDto) -> Unit
    ): Flow<PagingData<FileVersionDto>>
}
