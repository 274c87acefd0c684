package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

import kotlinx.coroutines.flow.Flow

interface ChooseMusicFilesRepository {
    /**
     * Each item carries the file's raw JSON.
     */
    fun getDefaultFilesPager(): Flow<PagingData<FilePreviewPageItem>>
}
