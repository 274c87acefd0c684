/*
 * Provides share list data per list type: a Factory builds one store for each type, and its
 * pageSource yields paged files plus a myShareMore flag.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface ShareFileListStore {
    val refreshSignals: Flow<Any?>
    suspend fun pageSource(): PageSource

    suspend fun prepareMoreAction(fileFid: String)

    data class PageSource(
        val myShareMore: Boolean,
        val files: Flow<PagingData<FileItemDto>>,
    )

    interface Factory {
        fun create(type: Int): ShareFileListStore
    }
}
