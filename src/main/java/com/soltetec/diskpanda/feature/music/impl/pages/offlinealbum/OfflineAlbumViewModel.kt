/*
 * Turns the store's completed offline albums into a StateFlow. It starts collecting eagerly in
 * viewModelScope and keeps the latest list; it is empty before the first emission.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumStore

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class OfflineAlbumViewModel @Inject constructor(
    store: OfflineAlbumStore
) : ViewModel() {
    val albums = store.completedOfflineAlbumsFlow.stateIn(
        viewModelScope, SharingStarted.Eagerly, listOf()
    )
}
