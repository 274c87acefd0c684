/*
 * Exposes a paged list of account notifications for one NotificationsType, which the store loads
 * using that type's serviceType. Each page gets a header string inserted before every run of items
 * that share a timeFormat. The flow is cached in viewModelScope, so collectors share one load for
 * the ViewModel's lifetime. The loading flag is Compose-observable state with no link to the
 * pager.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.soltetec.diskpanda.core.model.NotificationsType
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListStore
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class NotificationListViewModel @AssistedInject constructor(
        @Assisted private val type: NotificationsType,
        private val store: NotificationListStore,
    ) : ViewModel() {
        /**
         * Lets callers supply the notification type at creation time while Dagger injects the
         * store.
         */
        @AssistedFactory
        interface NotificationListViewModelFactory {
            fun create(
                type: NotificationsType,
            ): NotificationListViewModel
        }

        var loading: Boolean
            get() = loadingState.value
            set(value) {
                loadingState.value = value
            }
        private val loadingState = mutableStateOf(false)

        // Inserts a time header wherever the time group changes
        val pager =
            store.getNotificationsFlow(type.serviceType).map {
                it.insertSeparators { before: AccountNotificationItem?, after: AccountNotificationItem? ->
                    if (after != null && (before == null || after.timeFormat != before.timeFormat)) {
                        after.timeFormat
                    } else {
                        null
                    }
                }
            }.cachedIn(viewModelScope)
    }
