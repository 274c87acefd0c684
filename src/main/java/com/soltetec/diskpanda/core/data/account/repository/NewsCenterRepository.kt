/*
 * Declares a single paged Flow of NewsCenter items for the news list.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.model.NewsCenter

import kotlinx.coroutines.flow.Flow

interface NewsCenterRepository {
    fun getNewsCenterPager(): Flow<PagingData<NewsCenter>>
}
