/*
 * Contract for album data: refreshing, fetching a page of albums directly or as paged streams,
 * paging an album's pictures, and creating, editing, deleting and reading single albums.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import kotlinx.coroutines.flow.Flow

interface AlbumListRepository {

    /**
     * Callers watch refreshState for the outcome of this call.
     */
    suspend fun refresh()

    suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int
    ): List<Album>?

    fun getAlbumListPagingDataStream(order: String): Flow<PagingData<Album>>

    fun getAlbumPictureListPagingDataStream(order: String, fid: String):
            Flow<PagingData<FilePreviewModel>>

    suspend fun deleteAlbum(id: Long): Unit

    /**
     * The create overloads take the cover as a local File or as an existing file id, and each may
     * return null.
     */
    suspend fun createAlbum(file: File, name: String, desc: String): String?

    suspend fun createAlbum(coverFid: String, name: String, desc: String): String?

    suspend fun editAlbum(id: Long, file: File, name: String, desc: String): Unit

    suspend fun editAlbum(id: Long, name: String, desc: String): Unit

    suspend fun editAlbum(id: Long, coverFid: String, name: String, desc: String): Unit

    suspend fun getAlbumDetail(id: Long): Album

    /**
     * The meaning of the Int values is defined by the implementations, not by this contract.
     */
    val refreshState: Flow<Int>
}
