/*
 * Defines the paged recommended media reads: festival collections and media lists chosen by a type
 * string, plus the home feed, each as a flow of PagingData.
 */
package com.soltetec.diskpanda.compose.data.repository.recommend

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.Flow

interface RecommendMediaRepository {
    fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestival>>

    fun getHomePager(): Flow<PagingData<BaseTheaterHomeItem>>

    fun getMediaListPager(type: String): Flow<PagingData<IMDBInfo>>
}
