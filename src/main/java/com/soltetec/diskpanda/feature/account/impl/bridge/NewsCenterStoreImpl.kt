/*
 * Adapts the repository's paged news stream for the account feature: each item is copied with a
 * display string for its update time, produced by the runtime port, and all other fields pass
 * through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.NewsCenterRepository
import com.soltetec.diskpanda.core.model.NewsCenter
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNewsCenterRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.NewsCenterStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class NewsCenterStoreImpl @Inject constructor(
    private val newsCenterRepository: NewsCenterRepository,
    private val accountNewsCenterRuntimePort: AccountNewsCenterRuntimePort,
) : NewsCenterStore {

    override fun getNewsCenterPagerFlow(): Flow<PagingData<NewsCenter>> {
        // The outer map rewrites each PagingData the repository flow emits; the inner map runs per
        // item as pages load, so formatting is only done for items that are actually paged in.
        return newsCenterRepository.getNewsCenterPager().map { pagingData ->
            pagingData.map { item ->
                item.copy(
                    // updateTime is in seconds; the formatter expects milliseconds
                    updateTimeFormat = accountNewsCenterRuntimePort.formatArticleTime(item.updateTime * 1000L),
                )
            }
        }
    }
}
