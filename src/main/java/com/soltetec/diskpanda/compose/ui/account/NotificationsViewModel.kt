/*
 * Keeps the notification screen state: five tabs that each carry a new-message flag, a loading
 * flag for pending actions, and two action lists derived from UserInfoLiveData. Creating the view
 * model fetches the notice counts, and a successful readAll fetches them again, so the tab flags
 * follow the latest counts. readAll and both push toggles set loading around their requests.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

@HiltViewModel
class NotificationsViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {

    /**
     * Compose state, so UI that reads it recomposes when a request starts or finishes.
     */
    var loading by mutableStateOf(false)

    // tab list
    private val _tabList = MutableStateFlow(
        listOf(
            NotificationTab(R.string.replies, false),
            NotificationTab(R.string.at_me, false),
            NotificationTab(R.string.system, false),
            NotificationTab(R.string.my_comments, false),
            NotificationTab(R.string.likes, false),
        )
    )
    val tabList = _tabList.asStateFlow()

    init {
        getTabMsg()
    }

    /**
     * LIVEDATA
     */
    val replyMoreAction = UserInfoLiveData.get()
        .asFlow().repliesMoreActionFlow(context)
        .stateIn(viewModelScope, whileUiSubscribed, listOf())

    /**
     * Like replyMoreAction, it starts as an empty list and is shared in viewModelScope under the
     * whileUiSubscribed policy.
     */
    val atMeMoreAction = UserInfoLiveData.get()
        .asFlow().atMeMoreActionFlow(context)
        .stateIn(viewModelScope, whileUiSubscribed, listOf())

    /**
     * Fetches the counts for all notice types on the IO dispatcher and rewrites only the newMsg
     * flags of the current tabs.
     */
    fun getTabMsg() {
        execute {
            val map = Api.getNoticeCount("all")
            val model = withContext(Dispatchers.IO) {
                doRequest<NoticeModel>(map)
            }

            var currTabList: List<NotificationTab>

            // Retries until compareAndSet succeeds, so if another update replaced the list while
            // the new one was being built, the flags are recomputed from the newer list instead of
            // overwriting it.
            do {
                currTabList = _tabList.value
                val newTabList = currTabList.mapIndexed { index, notificationTab ->
                    when (index) {
                        0 -> {
                            notificationTab.copy(newMsg = model.type_replies > 0)
                        }

                        1 -> {
                            notificationTab.copy(newMsg = model.type_at > 0)
                        }

                        2 -> {
                            notificationTab.copy(newMsg = model.type_files > 0)
                        }

                        4 -> {
                            notificationTab.copy(newMsg = model.type_likes > 0)
                        }

                        else -> {
                            notificationTab
                        }
                    }
                }
            } while (!_tabList.compareAndSet(currTabList, newTabList))

        }
    }

    fun readAll(type: String) {
        execute { ReadAllNotice(type)() }
            .onStart { loading = true }
            .onFinally { loading = false }
            .onSuccess {
                // Re-fetching the counts makes the flags reflect the state after everything of
                // this type was marked read.
                getTabMsg()
                ToastUtils.showShort("Read already")
            }
    }

    fun toggleAtPush() {
        execute { this.toggleAtPush() }
            .onStart { loading = true }
            .onSuccess { onToggleAtPushSucceeded(it) }
            .onFinally { loading = false }
            .onError { onToggleAtPushFailed(it) }
    }

    fun toggleReplyPush() {
        execute { toggleReplyPushLambda() }
            .onStart { loading = true }
            .onSuccess { toggleReplyPushSuccess() }
            .onFinally { loading = false }
            .onError { toggleReplyPushError(it) }
    }
}
