/*
 * Builds the paged artist stream for the list screen, using the type argument saved for its
 * navigation destination. The Pager creates a new MusicArtistListPagingSource for that type each
 * time it needs a fresh source. cachedIn keeps the loaded pages in viewModelScope, so collecting
 * the flow again after recomposition reuses them instead of reloading.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.MusicArtistListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicArtistListPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class MusicArtistListViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {
    /**
     * The type is read once, at construction, from the destination's generated navigation
     * arguments.
     */
    private val type: String =
        savedStateHandle.navArgs<MusicArtistListScreenDestinationNavArgs>().type

    val pager: Flow<PagingData<MusicArtist>> = Pager(getDefaultPagingConfig(15)) {
        MusicArtistListPagingSource(type)
    }.flow.cachedIn(viewModelScope)
}
