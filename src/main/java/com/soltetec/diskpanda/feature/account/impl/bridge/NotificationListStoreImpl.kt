/*
 * Turns the repository's paged notifications of one type into feature-level items: the mapper port
 * decodes each stored entity's raw JSON, and the resulting PagingData stream goes back to the
 * caller to collect.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.NotificationListRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListStore
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListUiMapperPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class NotificationListStoreImpl @Inject constructor(
    private val notificationListRepository: NotificationListRepository,
    private val notificationListUiMapperPort: NotificationListUiMapperPort,
) : NotificationListStore {

    override fun getNotificationsFlow(type: String): Flow<PagingData<AccountNotificationItem>> {
        // mapFromJson results are forced non-null, so any entity whose JSON maps to null throws
        // NullPointerException while its page is being transformed.
        return notificationListRepository.getNotificationsPager(type).map { pagingData ->
            pagingData.map { entity ->
                notificationListUiMapperPort.mapFromJson(entity.rawJson)!!
            }
        }
    }
}
