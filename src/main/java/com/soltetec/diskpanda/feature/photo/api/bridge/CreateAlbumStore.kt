/*
 * Declares the data operations behind album creation and editing: refreshing and paging file
 * lists, creating or editing an album whose cover is given either as a file id or as a local File,
 * copying or deleting remote files by id, and parsing file models from JSON. Every create, edit,
 * copy and delete call suspends, while the pager methods return Flows of untyped PagingData.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

import java.io.File

interface CreateAlbumStore {
    suspend fun refreshAlbumList()
    /**
     * The result is nullable, whereas createAlbumWithCoverFile returns a non-null String.
     */
    suspend fun createAlbum(name: String, desc: String, coverFid: String): String?
    suspend fun createAlbumWithCoverFile(name: String, desc: String, coverFile: File): String
    suspend fun editAlbum(
        albumPayload: AlbumDetailNavPayload,
        name: String,
        desc: String
    ): Boolean

    suspend fun editAlbumWithCoverFid(
        albumPayload: AlbumDetailNavPayload,
        coverFid: String,
        name: String,
        desc: String
    ): Boolean

    suspend fun editAlbumWithCoverFile(
        albumPayload: AlbumDetailNavPayload,
        coverFile: File,
        name: String,
        desc: String
    ): Boolean

    suspend fun copyFilesToAlbum(fids: List<String>, toFid: String)
    suspend fun deleteOnlineFiles(fids: List<String>)
    fun getFileListPager(): Flow<PagingData<Any>>
    fun getEditModeFilePager(album: AlbumDetailNavPayload, pictures: List<CreateAlbumPictureDto>): Flow<PagingData<Any>>
    fun parseFileModelsFromJson(json: String): List<AlbumFileDto>
    fun parseFileModelFromJson(json: String): AlbumFileDto?
}
