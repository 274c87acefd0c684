/*
 * Exposes paged file notices for one shared file, with items typed only as Any.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface FileNoticeRepository {
    fun getFileNoticePager(shareFid: String): Flow<PagingData<Any>>
}
