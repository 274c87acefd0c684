/*
 * Album detail contract: paged photos and album deletion take the same nav payload, deletion
 * reports a Boolean, and notifyEditFinished signals finished edits.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 相册详情：按 [AlbumDetailNavPayload] 取分页图片数据、删除相册。
 */
interface AlbumDetailStore {

    fun getAlbumFilesPager(albumPayload: AlbumDetailNavPayload): Flow<PagingData<PhotoItemDto>>

    suspend fun deleteAlbum(albumPayload: AlbumDetailNavPayload): Boolean

    /** 编辑页完成提交后调用。 */
    fun notifyEditFinished()
}
