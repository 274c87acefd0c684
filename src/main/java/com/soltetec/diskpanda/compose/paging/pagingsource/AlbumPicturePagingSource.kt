/*
 * Pages the pictures of one album, identified by fid, in the given order, leaving key handling and
 * error wrapping to BasePageSource.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource
import com.soltetec.diskpanda.model.FilePreviewModel

class AlbumPicturePagingSource(
    private val albumListRemoteDataSource: AlbumListRemoteDataSource,
    private val order: String,
    private val fid: String
) : BasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Passes the 1-based page number and load size straight through.
        return albumListRemoteDataSource.loadAlbumPictureList(order, fid, page, pageSize)
    }
}
