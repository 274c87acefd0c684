/*
 * Backs the notifications tab screen by turning store flows into StateFlows in viewModelScope and
 * forwarding user actions to the store with that same scope, so the store's work is cancelled
 * along with the ViewModel. Tab messages are requested once on creation.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationsStore
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
        private val store: NotificationsStore,
    ) : ViewModel() {
        /**
         * whileUiSubscribed decides when upstream collection stops, and false, null and the empty
         * lists are what the UI sees before the store emits; tabList is passed through
         * unconverted.
         */
        val loading = store.loading.stateIn(viewModelScope, whileUiSubscribed,false)
        val tabList = store.tabList

        val userNoticeConfig = store.userNoticeConfig.stateIn(viewModelScope, whileUiSubscribed, null)
        val replyMoreAction =
            store.replyMoreAction.stateIn(viewModelScope, whileUiSubscribed, emptyList())
        val atMeMoreAction =
            store.atMeMoreAction.stateIn(viewModelScope, whileUiSubscribed, emptyList())

        init {
            getTabMsg()
        }

        fun getTabMsg() {
            store.getTabMsg(viewModelScope)
        }

        fun readAll(type: String) {
            store.readAll(viewModelScope, type)
        }

        fun toggleAtPush() {
            store.toggleAtPush(viewModelScope)
        }

        fun toggleReplyPush() {
            store.toggleReplyPush(viewModelScope)
        }
    }
