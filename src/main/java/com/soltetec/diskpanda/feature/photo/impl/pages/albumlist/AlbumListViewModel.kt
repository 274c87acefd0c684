/*
 * Exposes the album list, sorted by the "add_time_desc" key, as a paging flow, and lets
 * pull-to-refresh force that list's cache to revalidate. Every mapped item passes through the
 * first-frame recorder before reaching the UI. The refresh builds its cache key from the same sort
 * string as the stream.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoFirstFrameRecorder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class AlbumListViewModel @Inject constructor(
    private val store: AlbumListStore,
    // 首屏新鲜度策略：下拉刷新时强制重新校验相册列表缓存。
    private val revalidation: PhotoCacheRevalidation,
    metrics: PageCacheMetrics,
) : ViewModel() {

    // 首屏 metric：相册列表有数据时记录首帧。
    private val firstFrame = PhotoFirstFrameRecorder(metrics)

    /**
     * cachedIn shares one paging flow within viewModelScope, so collectors that resubscribe reuse
     * the loaded pages.
     */
    val albumList = store.getAlbumListPagingDataStream("add_time_desc").map { pagingData ->
        pagingData.map {
            // Runs for each item as it is mapped, not once per page.
            firstFrame.record(PageCacheQueryKind.ALBUM_LIST)
            it
        }
    }.cachedIn(viewModelScope)

    /**
     * Only requests revalidation. The paging flow itself is not invalidated here.
     */
    fun requestForcedRefresh() {
        revalidation.requestForce(PhotoCacheQuery.AlbumList("add_time_desc").key)
    }
}
