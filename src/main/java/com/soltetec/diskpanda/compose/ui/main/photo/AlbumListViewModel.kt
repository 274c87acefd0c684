/*
 * Supplies the paged album list and restarts it whenever the repository's refreshState emits. Each
 * emission starts a fresh stream sorted by "add_time_desc", and transformLatest cancels the
 * previous one.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.compose.data.repository.album.AlbumListRepository
import com.soltetec.diskpanda.compose.model.Album

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class AlbumListViewModel @Inject constructor(
    private val albumListRepository: AlbumListRepository
) :
    ViewModel() {

    @OptIn(ExperimentalCoroutinesApi::class)
    val albumList: Flow<PagingData<Album>> =
        albumListRepository.refreshState
            .transformLatest {
                // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them
                // instead of reloading; nothing is emitted until refreshState emits at least once.
                emitAll(
                    albumListRepository.getAlbumListPagingDataStream(
                        "add_time_desc"
                    ).cachedIn(viewModelScope)
                )
            }
}
