/*
 * Exposes paged music albums to Compose screens through a Pager built from the default config for
 * 20 and a fresh MusicAlbumPagingSource for each load or invalidation. cachedIn(viewModelScope)
 * shares loaded pages among collectors until the ViewModel is cleared.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicAlbumPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AlbumsScreenViewModel @Inject constructor (
) : ViewModel () {
    val pager : Flow<PagingData<MusicAlbum>> = getDefaultPagingConfig(20)
        .let { config ->
            Pager(
                config = config,
                pagingSourceFactory = { MusicAlbumPagingSource() }
            ).flow.cachedIn(viewModelScope)
        }

    /**
     * Starts false and is changed only by callers. Compose readers recompose on each change.
     */
    var loading by mutableStateOf<Boolean>(false)
}
