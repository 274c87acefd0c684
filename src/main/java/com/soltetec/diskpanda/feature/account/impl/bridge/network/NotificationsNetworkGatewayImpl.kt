/*
 * Wraps the notifications network data source so that each of its three calls runs on the IO
 * dispatcher, and turns the notice-count response into a NoticeCountEntry.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.NoticeCountEntry
import com.soltetec.diskpanda.core.data.account.source.NotificationsNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NotificationsNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: NotificationsNetworkDataSource
) : NotificationsNetworkGateway {
    /**
     * Copies the four per-category counts from the response's snake_case fields into the entry one
     * to one, with no defaults. Any exception from the data source reaches the caller.
     */
    override suspend fun fetchNoticeCount(type: String): NoticeCountEntry =
        withContext(Dispatchers.IO) {
            networkDataSource
                .fetchNoticeCount(type)
                .let { response ->
                    NoticeCountEntry(
                        typeReplies = response.type_replies,
                        typeAt = response.type_at,
                        typeFiles = response.type_files,
                        typeLikes = response.type_likes
                    )
                }
        }

    /**
     * The explicit Unit type discards whatever the data source returns, so callers learn of
     * failure only through exceptions.
     */
    override suspend fun markAllNoticesRead(type: String): Unit = withContext(Dispatchers.IO) {
        networkDataSource.markAllNoticesRead(type)
    }

    override suspend fun updateUserSetting(key: String, value: String): Unit =
        withContext(Dispatchers.IO) {
            networkDataSource.updateUserSetting(key, value)
        }
}
