/*
 * Contract that exposes recent files as a PagingData stream for page-by-page display.
 */
package com.soltetec.diskpanda.compose.data.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.RecentFile
import kotlinx.coroutines.flow.Flow

interface RecentFileListRepository {
    val recentFileListPager: Flow<PagingData<RecentFile>>
}
