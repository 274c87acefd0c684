/*
 * Channel subscription data source: a Unit flow that signals user-info changes, a paged list of
 * subscribers built for the caller's scope, and a one-shot summary.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** 频道订阅。 */
interface ChannelSubStore {
    fun getUserInfoChanges(): Flow<Unit>
    fun getChannelSubPagerFlow(scope: CoroutineScope, expireOnly: Int): Flow<PagingData<ChannelSubUser>>
    suspend fun getChannelSubTopInfo(): ChannelSubTopInfo
}
