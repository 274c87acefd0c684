/*
 * Declares a paged Flow of ignored files for a given type string, and a suspend call that removes
 * one entry by fid, type, shareFid and fromUid.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

import kotlinx.coroutines.flow.Flow

interface IgnoredFileFolderRepository {
    fun getIgnoredFilesPager(type: String): Flow<PagingData<FilePreviewPageItem>>
    suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)
}
