/*
 * Drives the channel subscription page through two separate state flows. The list state starts in
 * subscribed mode and switches to unsubscribed mode once the screen passes the finished subscribed
 * list to subscribeLoadComplete. The header state is fetched again each time the store's user-info
 * flow emits.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubStore
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChannelSubViewModel @Inject constructor(
    private val store: ChannelSubStore
) : ViewModel() {
    /**
     * The first pager, built with argument 0, is requested as soon as the view model is created.
     * cachedIn on viewModelScope lets later collectors reuse pages that are already loaded.
     */
    private val _uiState: MutableStateFlow<ChannelSubUiState> = MutableStateFlow(
        ChannelSubUiState.SubscribedState.Success(
            store.getChannelSubPagerFlow(viewModelScope, 0).cachedIn(viewModelScope)
        )
    )

    val uiState: StateFlow<ChannelSubUiState> = _uiState.asStateFlow()

    private val _topUiState: MutableStateFlow<ChannelSubTopUiState> = MutableStateFlow(
        ChannelSubTopUiState("", 0, "", 0, "", null, emptyList(), emptyList(), emptyList())
    )

    val topUiState: StateFlow<ChannelSubTopUiState> = _topUiState

    init {
        // Reload the top info whenever the user info changes
        viewModelScope.launch {
            // collectLatest cancels a fetch still running when a new user change arrives.
            store.getUserInfoChanges().collectLatest {
                getChannelInfo()
            }
        }
    }

    private suspend fun getChannelInfo() {
        // If the fetch throws, onSuccess is skipped and the header keeps its previous values, so a
        // failure at startup leaves the empty defaults in place.
        runCatching {
            store.getChannelSubTopInfo()
        }.onSuccess { info ->
            _topUiState.update { state ->
                state.copy(
                    monthAmount = info.monthAmount,
                    monthBillCount = info.monthBillCount,
                    yearAmount = info.yearAmount,
                    yearBillCount = info.yearBillCount,
                    balance = info.balance,
                    recommendSubFebcoin = info.recommendSubFebcoin,
                    febColinPlanList = info.febCoinPlanList,
                    monthChannelList = info.monthChannelList,
                    yearChannelList = info.yearChannelList
                )
            }
        }
    }

    /**
     * Replaces the list state whatever its current mode and builds a fresh cached pager with
     * argument 1, so each call starts paging again.
     */
    fun subscribeLoadComplete(list: List<ChannelSubUser>) {
        _uiState.update {
            ChannelSubUiState.UnSubscribedState.Success(
                list,
                store.getChannelSubPagerFlow(viewModelScope, 1).cachedIn(viewModelScope)
            )
        }
    }
}
