/*
 * Host data facade matching the album host port: album pager and suspend copy into toFid.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 媒体相册选择的宿主数据门面。
 */
interface AddPhotoToAlbumStore {
    fun getAlbumListPager(): Flow<*>

    suspend fun copyFiles(fids: List<String>, toFid: String)
}
