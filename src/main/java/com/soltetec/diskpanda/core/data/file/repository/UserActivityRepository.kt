/*
 * Supplies a paged stream of activity for a shared file, filtered by operator, day and type, with
 * items typed only as Any.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface UserActivityRepository {
    fun getUserActivityPager(
        shareFid: String,
        operator: Int,
        day: String,
        type: String
    ): Flow<PagingData<Any>>
}
