/*
 * Passes paged genre media lists straight from the host port through the feature's store
 * interface. It adds no caching or transformation, so all paging state lives in the returned flow.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * [TheaterMediaListStore] 默认实现：[getMediaPager] 委托宿主 [TheaterMediaListHostPort]。
 *
 * **状态模型：** 本类不存分页快照。
 */
class TheaterMediaListStoreImpl @Inject constructor(
    private val hostPort: TheaterMediaListHostPort,
) : TheaterMediaListStore {

    /**
     * Nothing is cached, so each call asks the port again for its flow.
     */
    override fun getMediaPager(type: String): Flow<PagingData<GenreMediaItem>> =
        hostPort.getMediaPager(type)
}
