/*
 * Declares a paged Flow of notification items, with the type string selecting which notifications
 * each pager loads.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.NotificationListPageItem

import kotlinx.coroutines.flow.Flow

interface NotificationListRepository {
    fun getNotificationsPager(type: String): Flow<PagingData<NotificationListPageItem>>
}
