/*
 * Implements the album network calls on FebBoxNetworkClient, turning each operation into a module
 * name and a parameter map. Create and edit each have a cover-file form, sent as a multipart
 * upload under the file_img field. The cover-fid form sends a plain request with cover_fid naming
 * an existing file. Reads turn missing fids and lists into empty values, while a detail response
 * with no album throws.
 */
package com.soltetec.diskpanda.core.network.photo.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource
import com.soltetec.diskpanda.core.network.photo.model.AlbumListResponseDto
import com.soltetec.diskpanda.model.Album
import com.soltetec.diskpanda.model.AlbumDetailResponse
import com.soltetec.diskpanda.model.AlbumFidResponse
import java.io.File
import javax.inject.Inject

/**
 * Holds no state beyond the injected client, and each method builds its own parameter map, so
 * calls share no data.
 */
class FebBoxClientAlbumNetworkDataSource
    @Inject
    constructor(
        private val networkClient: FebBoxNetworkClient,
    ) : AlbumNetworkDataSource {
        override suspend fun createAlbumWithCoverFile(
            file: File,
            name: String,
            desc: String
        ): String {
            val params = mapOf("name" to name, "remark" to desc)
            // A null fid in AlbumFidResponse becomes an empty string instead of an error, so
            // callers must check for empty to detect a failed create.
            return networkClient.requestUpload(
                "album/create",
                AlbumFidResponse::class.java,
                file = file,
                formName = UPLOAD_FORM_FILE_IMG,
                params = params
            ).fid ?: ""
        }

        override suspend fun createAlbumWithCoverFid(
            coverFid: String,
            name: String,
            desc: String
        ): String {
            // Uses the same album/create module as the upload form but sends no file body.
            val params = mapOf("name" to name, "remark" to desc, "cover_fid" to coverFid)
            return networkClient.request("album/create", AlbumFidResponse::class.java, params).fid ?: ""
        }

        override suspend fun editAlbumMetadata(
            id: Long,
            name: String,
            desc: String
        ) {
            // Nothing from the response is read, so success shows only as the call returning.
            networkClient.requestMutation(
                "album/edit",
                mapOf("name" to name, "remark" to desc, "album_id" to id),
            )
        }

        override suspend fun editAlbumWithCoverFile(
            id: Long,
            file: File,
            name: String,
            desc: String
        ) {
            // album_id is sent as a Long, and the new cover goes in the file_img part.
            val params = mapOf("name" to name, "remark" to desc, "album_id" to id)
            networkClient.requestUploadMutation(
                module = "album/edit",
                file = file,
                formName = UPLOAD_FORM_FILE_IMG,
                params = params,
            )
        }

        override suspend fun editAlbumWithCoverFid(
            id: Long,
            coverFid: String,
            name: String,
            desc: String
        ) {
            val params = mapOf("name" to name, "remark" to desc, "cover_fid" to coverFid, "album_id" to id)
            networkClient.requestMutation("album/edit", params)
        }

        override suspend fun deleteAlbum(id: Long) {
            networkClient.requestMutation("album/delete", mapOf("album_id" to id))
        }

        override suspend fun fetchAlbumDetail(id: Long): Album {
            val response =
                networkClient.request(
                    "album/detail",
                    AlbumDetailResponse::class.java,
                    mapOf("album_id" to id),
                )
            // error() throws IllegalStateException when album is null, unlike the create calls,
            // which fall back to an empty fid.
            return response.album ?: error("album detail missing album")
        }

        override suspend fun fetchAlbumListPage(
            order: String,
            page: Int,
            pageLimit: Int
        ): List<Album> {
            val params =
                mapOf(
                    "order" to order,
                    "page" to page,
                    "pagelimit" to pageLimit,
                )
            // A null album_list gives an empty list, so a missing field looks the same as an empty
            // page.
            return networkClient.request("album/list", AlbumListResponseDto::class.java, params)
                .album_list.orEmpty()
        }

        override suspend fun fetchAlbumPictureListPage(
            albumFid: String,
            order: String,
            page: Int,
            pageLimit: Int,
        ): List<FilePreviewEntry> {
            // Lists an album's contents through the generic file_list module, passing the album
            // fid as parent_id with an empty path, dir_only 0 and image_and_video_only 1.
            val params =
                mapOf(
                    "path" to "",
                    "order" to order,
                    "page" to page,
                    "dir_only" to 0,
                    "parent_id" to albumFid,
                    "pagelimit" to pageLimit,
                    "image_and_video_only" to 1,
                )
            val response =
                networkClient.request("file_list", FileListResponse::class.java, params)
            // Prefers file_list and falls back to list when it is null or empty. For example, an
            // empty file_list and a list of 3 entries return those 3, and both missing yield an
            // empty list.
            return response.file_list.orEmpty().ifEmpty { response.list.orEmpty() }
        }

        /**
         * 相册封面 multipart 上传使用的表单字段名。
         */
        private companion object {
            const val UPLOAD_FORM_FILE_IMG: String = "file_img"
        }
    }
