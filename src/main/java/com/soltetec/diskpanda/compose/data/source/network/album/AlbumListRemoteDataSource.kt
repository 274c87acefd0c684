/*
 * Contract for suspending, paged remote loads of Album lists and, for a given fid, of
 * FilePreviewModel pictures. Both loads take an order string.
 */
package com.soltetec.diskpanda.compose.data.source.network.album

import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel

interface AlbumListRemoteDataSource {

    suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int
    ): List<Album>

    suspend fun loadAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>
}
