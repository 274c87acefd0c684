/*
 * Declares a paged Flow whose items are typed only as Any.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

interface TeamActivityRepository {
    fun getTeamActivityPager(): Flow<PagingData<Any>>
}
