/*
 * Provides the paged artist list for one type string, passed in through Hilt's assisted factory.
 * The pager is cached in the view model's scope.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = MusicArtistListViewModel.Factory::class)
class MusicArtistListViewModel @AssistedInject constructor(
    @Assisted private val type: String,
    private val store: MusicArtistListStore,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages for as long as the view model lives, so collecting again reuses
     * them instead of reloading. The cache is cancelled when viewModelScope ends.
     */
    val pager = store.getArtistPager(type).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(type: String): MusicArtistListViewModel
    }
}
