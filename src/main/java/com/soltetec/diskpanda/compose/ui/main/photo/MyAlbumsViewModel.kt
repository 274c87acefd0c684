/*
 * Exposes a paged album list to the UI, rebuilt each time the repository's refreshState emits.
 * flatMapLatest drops the previous paging stream when a new refresh arrives, and cachedIn keeps
 * loaded pages in viewModelScope so new collectors reuse them.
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
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class MyAlbumsViewModel @Inject internal constructor(
    private val albumListRepository: AlbumListRepository,
) : ViewModel() {

    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<Album>> = albumListRepository.refreshState.flatMapLatest {
        // The sort order is passed to the repository as a fixed string.
        val photoModel = albumListRepository.getAlbumListPagingDataStream("add_time_desc")
        photoModel
    }.cachedIn(viewModelScope)


}
