/*
 * Supplies paged items, typed only as Any, filtered by share id, operator, day and type.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface UserActivityStore {
    fun getUserActivityPager(shareFid: String, operator: Int, day: String, type: String): Flow<PagingData<Any>>
}
