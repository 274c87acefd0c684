/*
 * Cover picker data source: pages of untyped items for an album payload; both the payload and the
 * returned flow may be null.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 选封面页：按相册分页拉取图片列表。
 */
interface ChooseAlbumCoverStore {

    fun getFileListPagingDataStream(albumPayload: AlbumDetailNavPayload?): Flow<PagingData<Any>>?
}
