/*
 * Re-exposes UserStore's flows to the user tab and adds one derived list that merges notice flags
 * into the action entries. combine re-emits when either the actions or the notice data change;
 * stateIn starts it as an empty list and keeps upstream running five seconds after the last
 * collector leaves. Login and refresh calls are launched in viewModelScope and return nothing.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.main.api.bridge.UserStore
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunction
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserTabViewModel @Inject constructor(private val store: UserStore) : ViewModel() {

    val uiState = store.uiState
    val newNoticeData = store.newNoticeData
    val followerUserList = store.followerUserList
    val actions = store.actions

    // Puts the latest notice flags onto the matching function entries.
    val actionsWithNotice = combine(store.actions, store.newNoticeData) { actionList, notice ->
        actionList.map { item ->
            when (item.function) {
                UserTabFunction.NOTIFICATION -> item.copy(newNotice = notice.notificationNew)
                UserTabFunction.TEAM_ACTIVITY -> item.copy(newNotice = notice.activityNew)
                // Example: with msgNew true, the MESSAGE entry is copied with newNotice true,
                // while functions not matched here pass through unchanged.
                UserTabFunction.MESSAGE -> item.copy(newNotice = notice.msgNew)
                UserTabFunction.TICKET -> item.copy(newNotice = notice.ticketNoticeNew)
                else -> item
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * A getter, so each read asks the store again rather than holding one snapshot.
     */
    val resources: UserTabResources get() = store.resources

    fun codeLogin(code: String) {
        viewModelScope.launch { store.codeLogin(code) }
    }

    fun refreshOnEnter() {
        viewModelScope.launch { store.refreshUserInfo() }
    }
}
