/*
 * Defines the paging contract for share lists: each method returns a Flow of PagingData of
 * FilePreviewModel, and only the third takes a list from the caller.
 */
package com.soltetec.diskpanda.compose.data.repository.share

import androidx.paging.PagingData

import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow

interface ShareFileListRepository {

    fun getShareFileListPager(): Flow<PagingData<FilePreviewModel>>

    fun getMyShareFileListPager(): Flow<PagingData<FilePreviewModel>>

    fun getAllShareFileListPager(myShares: List<FilePreviewModel>): Flow<PagingData<FilePreviewModel>>
}
