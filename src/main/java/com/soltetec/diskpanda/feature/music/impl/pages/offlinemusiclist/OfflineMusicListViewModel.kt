/*
 * Turns the store's completed offline music lists into a StateFlow read by OfflineMusicListScreen.
 * Eager sharing keeps collection running for the ViewModel's whole life, and the value is an empty
 * list until the first emission.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicListStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OfflineMusicListViewModel @Inject constructor(
    store: OfflineMusicListStore,
) : ViewModel() {
    val musicLists = store.completedOfflineMusicListsFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList(),
    )
}
