/*
 * Declares a paged Flow of hidden files and suspend calls that unhide one file or set its hide
 * time in seconds.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

import kotlinx.coroutines.flow.Flow

interface HideFileRepository {
    fun getHideFilesPager(): Flow<PagingData<FilePreviewPageItem>>
    suspend fun cancelHideFile(fid: String)
    suspend fun setHideTime(fid: String, seconds: Int)
}
