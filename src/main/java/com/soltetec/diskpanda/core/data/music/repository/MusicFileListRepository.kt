/*
 * Declares a contract that returns a paging flow of music file preview items, chosen by the type
 * string passed in.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import kotlinx.coroutines.flow.Flow

/**
 * 音乐模块，音乐文件列表，数据仓库
 */
interface MusicFileListRepository {
    fun getMusicFilesPager(type: String): Flow<PagingData<FilePreviewPageItem>>
}
