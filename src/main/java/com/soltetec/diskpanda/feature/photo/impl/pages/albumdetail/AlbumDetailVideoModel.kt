/*
 * Backs the album detail page by paging the files of the album named in the navigation payload.
 * Each item is passed to a first-frame recorder on its way to the UI. Pull-to-refresh forces a
 * cache revalidation for the album's content query. The paging flow is cached in the view model
 * scope, so the pages already loaded survive collector changes.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumDetailStore
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoFirstFrameRecorder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map

/**
 * 相册详情：按导航传入的相册分页读取其中的文件。
 */
@HiltViewModel(assistedFactory = AlbumDetailVideoModel.Factory::class)
class AlbumDetailVideoModel @AssistedInject constructor(
    private val store: AlbumDetailStore,
    private val revalidation: PhotoCacheRevalidation,
    metrics: PageCacheMetrics,
    @Assisted val payload: AlbumDetailNavPayload,
) : ViewModel() {

    private val firstFrame = PhotoFirstFrameRecorder(metrics)

    /**
     * The outer map runs on each PagingData emission and the inner map runs on each of its items,
     * so record is called once per item delivered.
     */
    val filesPager = store.getAlbumFilesPager(payload).map { pagingData ->
        pagingData.map {
            firstFrame.record(PageCacheQueryKind.ALBUM_CONTENT)
            it
        }
    }.cachedIn(viewModelScope)

    /**
     * Called on pull-to-refresh; the order must match the one the store pages the album with.
     */
    fun requestForcedRefresh() {
        // The key comes from the album fid and the sort string. A key that differs from the
        // store's paging query would revalidate a different cache entry.
        revalidation.requestForce(PhotoCacheQuery.AlbumContent(payload.fid, "update_desc").key)
    }

    @AssistedFactory
    interface Factory {
        fun create(payload: AlbumDetailNavPayload): AlbumDetailVideoModel
    }
}
