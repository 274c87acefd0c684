/*
 * Provides the home screen's items as a paged stream, sized by pageSize.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.BaseHomeItem
import kotlinx.coroutines.flow.Flow

interface HomeDirectoryRepository {

    fun getHomeDataPagingDataStream(pageSize: Int): Flow<PagingData<BaseHomeItem>>

}
