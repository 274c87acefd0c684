/*
 * Declares the album data operations that callers use. These are paged streams of albums and of
 * one album's pictures, single-page and detail loads, and deletion. Creation and editing accept
 * the cover as a local File or as a fid String, and editing also has a no-cover form. A refresh
 * trigger comes with a counter stream that reports it.
 */
package com.soltetec.diskpanda.core.data.album.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * 提供相册列表和详情的数据获取。
 */
interface AlbumListRepository {
    fun getAlbumListPagingDataStream(order: String): Flow<PagingData<AlbumEntry>>

    fun getAlbumPictureListPagingDataStream(
        order: String,
        fid: String,
    ): Flow<PagingData<AlbumFileEntry>>

    suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumEntry>

    suspend fun getAlbumDetail(id: Long): AlbumEntry

    suspend fun deleteAlbum(id: Long)

    suspend fun createAlbum(
        file: File,
        name: String,
        desc: String,
    ): String

    suspend fun createAlbum(
        coverFid: String,
        name: String,
        desc: String,
    ): String

    suspend fun editAlbum(
        id: Long,
        file: File,
        name: String,
        desc: String,
    )

    suspend fun editAlbum(
        id: Long,
        coverFid: String,
        name: String,
        desc: String,
    )

    suspend fun editAlbum(
        id: Long,
        name: String,
        desc: String,
    )

    /**
     * Emits the counter that refresh() advances; what reacts to it is up to the collectors.
     */
    fun getRefreshState(): Flow<Int>

    suspend fun refresh()

    companion object {
        // Callers may pass this as order, but none of these methods apply it by default.
        const val DEFAULT_ALBUM_LIST_ORDER = "add_time_desc"
    }
}
