/*
 * Exposes the store's album paging flow to the albums screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albums

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumsStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MusicAlbumsViewModel @Inject constructor(
    private val store: MusicAlbumsStore,
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting the flow again reuses them
     * instead of restarting the load.
     */
    val pager: Flow<PagingData<MusicAlbumListItem>> = store.albumPager.cachedIn(viewModelScope)

}
