/*
 * Forwards notice counts, mark-all-read and user setting updates to the notifications gateway,
 * using type or key strings supplied by the caller.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.NoticeCountEntry
import com.soltetec.diskpanda.core.data.account.source.NotificationsNetworkGateway
import javax.inject.Inject

class DefaultNotificationsRepository @Inject constructor(
    private val notificationsNetworkGateway: NotificationsNetworkGateway,
) : NotificationsRepository {
    /**
     * Returns the gateway's NoticeCountEntry for the given type, with no caching in between.
     */
    override suspend fun getNoticeCount(type: String): NoticeCountEntry =
        notificationsNetworkGateway.fetchNoticeCount(type)

    override suspend fun markAllNoticesRead(type: String) {
        notificationsNetworkGateway.markAllNoticesRead(type)
    }
    /**
     * Key and value are both plain strings and go to the gateway unchanged.
     */
    override suspend fun updateUserSetting(key: String, value: String) {
        notificationsNetworkGateway.updateUserSetting(key, value)
    }

}
