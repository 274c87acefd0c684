/*
 * Holds the store's completed offline artists as a StateFlow for the artist page, starting with an
 * empty list until the store first emits.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicArtistStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class OfflineMusicArtistViewModel @Inject constructor(
    store: OfflineMusicArtistStore,
) : ViewModel() {
    /**
     * Eagerly starts collecting as soon as the ViewModel is built and keeps going until
     * viewModelScope is cancelled.
     */
    val list = store.completedOfflineArtistsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
