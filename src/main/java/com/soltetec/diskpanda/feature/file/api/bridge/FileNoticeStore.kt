/*
 * Contract for a paged, untyped stream of notices for one share fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface FileNoticeStore {
    fun getFileNoticePager(shareFid: String): Flow<PagingData<Any>>
}
