/*
 * Declares one paged Flow of file preview items for files shared through links.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

import kotlinx.coroutines.flow.Flow

interface SharedLinkFilesRepository {
    fun getSharedLinkFilesPager(): Flow<PagingData<FilePreviewPageItem>>
}
