/*
 * Declares the remote album operations as suspend functions, so callers must invoke them from a
 * coroutine. They page through albums and an album's pictures, fetch one album by id, create and
 * edit albums, and delete them.
 */
package com.soltetec.diskpanda.core.network.photo.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.model.Album
import java.io.File

interface AlbumNetworkDataSource {
    suspend fun fetchAlbumPictureListPage(
        albumFid: String,
        order: String,
        page: Int,
        pageLimit: Int
    ): List<FilePreviewEntry>

    suspend fun fetchAlbumListPage(
        order: String,
        page: Int,
        pageLimit: Int
    ): List<Album>

    suspend fun fetchAlbumDetail(id: Long): Album

    /**
     * Create and edit each come in two forms: the cover is given either as a fid or as a local
     * File.
     */
    suspend fun createAlbumWithCoverFid(
        coverFid: String,
        name: String,
        desc: String
    ): String

    suspend fun createAlbumWithCoverFile(
        file: File,
        name: String,
        desc: String
    ): String

    suspend fun editAlbumWithCoverFid(
        id: Long,
        coverFid: String,
        name: String,
        desc: String
    )

    suspend fun editAlbumWithCoverFile(
        id: Long,
        file: File,
        name: String,
        desc: String
    )

    /**
     * Takes no cover argument, so only the name and description are passed.
     */
    suspend fun editAlbumMetadata(
        id: Long,
        name: String,
        desc: String
    )

    suspend fun deleteAlbum(id: Long)
}
