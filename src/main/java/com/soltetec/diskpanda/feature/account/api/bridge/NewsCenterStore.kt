/*
 * Declares a source that serves news center items as a Flow of Paging library PagingData.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.NewsCenter
import kotlinx.coroutines.flow.Flow

/**
 * Pages of news center items.
 */
interface NewsCenterStore {
    fun getNewsCenterPagerFlow(): Flow<PagingData<NewsCenter>>
}
