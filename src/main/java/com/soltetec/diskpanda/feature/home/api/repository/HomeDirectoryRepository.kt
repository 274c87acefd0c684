/*
 * Contract for one paged Flow of mixed BaseHomeItem entries for the home screen, with pages sized
 * by pageSize.
 */
package com.soltetec.diskpanda.feature.home.api.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import kotlinx.coroutines.flow.Flow

interface HomeDirectoryRepository {
    fun getHomeDataPagingDataStream(pageSize: Int): Flow<PagingData<BaseHomeItem>>
}
