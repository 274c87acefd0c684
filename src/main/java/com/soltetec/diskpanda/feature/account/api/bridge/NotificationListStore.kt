/*
 * Declares a source of paged notifications, with a separate Flow for each type string.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface NotificationListStore {
    fun getNotificationsFlow(type: String): Flow<PagingData<AccountNotificationItem>>
}
