/*
 * Declares suspend page loads of albums and of one album's pictures, returning Album and
 * FilePreviewModel rather than the entry types.
 */
package com.soltetec.diskpanda.core.data.album.source

import com.soltetec.diskpanda.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel

interface AlbumListRemoteDataSource {
    suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<Album>

    suspend fun loadAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>
}
