/*
 * Declares a paged Flow of recycle-bin items and suspend calls that recover or permanently delete
 * files by a list of ids, each returning a Boolean.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

import kotlinx.coroutines.flow.Flow

interface FileRecycleBinRepository {
    fun getRecycleBinPager(): Flow<PagingData<FilePreviewPageItem>>
    suspend fun recoverFiles(fids: List<String>): Boolean
    suspend fun deleteFilesPermanently(fids: List<String>): Boolean
}
