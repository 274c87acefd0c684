/*
 * Exposes the store's paged team activity flow, cached in the view model scope so collectors share
 * one paging stream, and turns file-open requests into one-shot events.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.teamactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.TeamActivityStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TeamActivityViewModel @Inject constructor(private val store: TeamActivityStore): ViewModel() {
    val items = store.getTeamActivityFlow().cachedIn(viewModelScope)

    private val _openFileEvent = MutableSharedFlow<ShareFileUpdateListItem>()
    val openFileEvent: SharedFlow<ShareFileUpdateListItem> = _openFileEvent

    /**
     * With no replay, an item emitted while nothing collects openFileEvent is lost; emit runs in a
     * coroutine because it can suspend.
     */
    fun requestOpenFile(item: ShareFileUpdateListItem) {
        viewModelScope.launch {
            _openFileEvent.emit(item)
        }
    }
}
