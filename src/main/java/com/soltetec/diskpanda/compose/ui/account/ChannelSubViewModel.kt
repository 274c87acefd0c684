/*
 * Holds two observable states: a list state backed by paged flows, and a top state. The list
 * starts in the subscribed state with a pager over paging source 0. subscribeLoadComplete switches
 * it to the unsubscribed state, which holds the given list and a pager over source 1. The top
 * state is rebuilt on each user-info emission, and only its amount field is refreshed from cached
 * user info.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.ChannelSubPagingSource
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChannelSubViewModel @Inject constructor(
) : ViewModel() {

    /**
     * cachedIn(viewModelScope) shares one paging stream among collectors and keeps the loaded
     * pages for the life of this view model.
     */
    private val _uiState = MutableStateFlow<ChannelSubUiState>(
        ChannelSubUiState.SubscribedState.Success(
            Pager(getDefaultPagingConfig(10)) {
                ChannelSubPagingSource(0)
            }.flow.cachedIn(viewModelScope)
        )
    )
    val uiState: StateFlow<ChannelSubUiState> = _uiState.asStateFlow()

    /**
     * Until the first reload, the top state holds empty fields; amount is empty when no user info
     * is cached.
     */
    private val _topUiState = MutableStateFlow(
        ChannelSubTopUiState(
            "",
            0,
            "",
            0,
            UserDataHelper.getInstance().userInfo?.amount?.toString() ?: "",
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val topUiState: StateFlow<ChannelSubTopUiState> = _topUiState

    init {
        // Reload the channel info whenever the user info changes
        viewModelScope.launch {
            UserInfoLiveData.get().asFlow().collectLatest {
                getChannelInfo()
            }
        }
    }

    /**
     * Builds a top state whose only filled field is the amount from cached user info, so an amount
     * of 500 becomes "500". Errors are dropped, so the previous top state stays in place.
     */
    private fun getChannelInfo() {
        execute {
            ChannelSubTopUiState(
                "",
                0,
                "",
                0,
                UserDataHelper.getInstance().userInfo?.amount?.toString() ?: "",
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        }.onSuccess { uiState ->
            _topUiState.update {
                uiState
            }
        }.onError {

        }
    }

    fun subscribeLoadComplete(list: List<ChannelUser>) {
        // The current state is ignored. Each call builds a fresh pager and replaces the previous
        // one.
        _uiState.update { source ->
            val pager = Pager(getDefaultPagingConfig(10)) {
                ChannelSubPagingSource(1)
            }.flow.cachedIn(viewModelScope)
            ChannelSubUiState.UnSubscribedState.Success(
                list,
                pager
            )
        }
    }
}
