/*
 * Declares the network operations that DefaultAlbumListRepository forwards to: paged album and
 * picture fetches, detail, delete, create and edit. Create and edit each come in a cover-file and
 * a cover-fid form. Edit also has a metadata-only form.
 */
package com.soltetec.diskpanda.core.data.album.source

import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import java.io.File

interface AlbumNetworkGateway {
    suspend fun fetchAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumEntry>

    suspend fun fetchAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<AlbumFileEntry>

    suspend fun fetchAlbumDetail(id: Long): AlbumEntry

    suspend fun deleteAlbum(id: Long)

    /**
     * Its String result is passed back by the repository unchanged.
     */
    suspend fun createAlbumWithCoverFile(
        file: File,
        name: String,
        desc: String,
    ): String

    suspend fun createAlbumWithCoverFid(
        coverFid: String,
        name: String,
        desc: String,
    ): String

    suspend fun editAlbumWithCoverFile(
        id: Long,
        file: File,
        name: String,
        desc: String,
    )

    suspend fun editAlbumWithCoverFid(
        id: Long,
        coverFid: String,
        name: String,
        desc: String,
    )

    suspend fun editAlbumMetadata(
        id: Long,
        name: String,
        desc: String,
    )
}
