/*
 * Exposes the store's completed offline music files as a state flow for the offline tracks screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class OfflineTracksViewModel @Inject constructor(
    store: OfflineTracksStore,
) : ViewModel() {

    /**
     * Collection starts eagerly at creation, lasts the view model's lifetime and begins with an
     * empty list.
     */
    val files = store.completedOfflineMusicFilesFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
