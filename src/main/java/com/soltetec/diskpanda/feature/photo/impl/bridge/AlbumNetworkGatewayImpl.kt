/*
 * Adapts two network data sources to the AlbumNetworkGateway contract. The album list and the
 * album picture list are read through albumListRemoteDataSource. Album detail, create, edit and
 * delete go through albumNetworkDataSource. Read results are mapped from the Album and
 * FilePreviewModel models into AlbumEntry and AlbumFileEntry, while writes forward their arguments
 * unchanged and return whatever the source returns. No state is held, so calls carry no ordering
 * requirement between them.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.data.album.source.AlbumListRemoteDataSource
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource
import com.soltetec.diskpanda.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject

class AlbumNetworkGatewayImpl @Inject constructor(
    private val albumListRemoteDataSource: AlbumListRemoteDataSource,
    private val albumNetworkDataSource: AlbumNetworkDataSource,
) : AlbumNetworkGateway {

    /**
     * Copies the display fields one-to-one and keeps the whole Album as origin, so any field not
     * copied here stays reachable through the entry.
     */
    private fun Album.toEntry() = AlbumEntry(
        id = id,
        uid = uid,
        name = name,
        fid = fid,
        imageCount = imageCount,
        videoCount = videoCount,
        thumb = thumb,
        thumbSmall = thumbSmall,
        thumbBig = thumbBig,
        remark = remark,
        uploadingDesc = uploadingDesc,
        origin = this,
    )

    /**
     * Only the preview fields are copied; file_name becomes fileName, and the full
     * FilePreviewModel is kept as origin.
     */
    private fun FilePreviewModel.toEntry() = AlbumFileEntry(
        fid = fid,
        thumb = thumb,
        fileName = file_name,
        durationFormat = durationFormat,
        fileTimeFormat = fileTimeFormat,
        origin = this,
    )

    /**
     * order, page and pageSize reach the source untouched, and each returned album is mapped in
     * order; an empty page maps to an empty list.
     */
    override suspend fun fetchAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumEntry> =
        albumListRemoteDataSource.loadAlbumList(order, page, pageSize).map { it.toEntry() }

    /**
     * Detail comes from albumNetworkDataSource rather than the list source, but it is mapped
     * through the same Album conversion as list items.
     */
    override suspend fun fetchAlbumDetail(id: Long): AlbumEntry =
        albumNetworkDataSource.fetchAlbumDetail(id).toEntry()

    override suspend fun createAlbumWithCoverFid(
        coverFid: String,
        name: String,
        desc: String,
    ): String = albumNetworkDataSource.createAlbumWithCoverFid(coverFid, name, desc)

    override suspend fun createAlbumWithCoverFile(file: File, name: String, desc: String): String =
        albumNetworkDataSource.createAlbumWithCoverFile(file, name, desc)

    override suspend fun editAlbumMetadata(id: Long, name: String, desc: String) {
        albumNetworkDataSource.editAlbumMetadata(id, name, desc)
    }

    override suspend fun editAlbumWithCoverFid(
        id: Long,
        coverFid: String,
        name: String,
        desc: String,
    ) {
        albumNetworkDataSource.editAlbumWithCoverFid(id, coverFid, name, desc)
    }

    override suspend fun editAlbumWithCoverFile(id: Long, file: File, name: String, desc: String) {
        albumNetworkDataSource.editAlbumWithCoverFile(id, file, name, desc)
    }

    override suspend fun deleteAlbum(id: Long) {
        albumNetworkDataSource.deleteAlbum(id)
    }

    /**
     * Pages the files inside the album identified by fid, mapping each FilePreviewModel through
     * the conversion above.
     */
    override suspend fun fetchAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumFileEntry> =
        albumListRemoteDataSource.loadAlbumPictureList(order, fid, page, pageSize).map { it.toEntry() }
}
