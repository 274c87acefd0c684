/*
 * Exposes the album list as a paging stream and offers a forced refresh, both built on the
 * "add_time_desc" order. The screen collects files and calls requestForcedRefresh when the user
 * pulls to refresh.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MyAlbumsViewModel @Inject constructor(
    private val store: AlbumListStore,
    private val revalidation: PhotoCacheRevalidation,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime and shares them among collectors,
     * so recreated UI does not reload from scratch.
     */
    val files: Flow<PagingData<AlbumListDto>> =
        store.getAlbumListPagingDataStream(order = "add_time_desc")
            .cachedIn(viewModelScope)

    /**
     * The order string must equal the one used for files, so the forced revalidation targets the
     * cache key of the list being shown.
     */
    fun requestForcedRefresh() {
        revalidation.requestForce(PhotoCacheQuery.AlbumList(rawOrder = "add_time_desc").key)
    }
}
