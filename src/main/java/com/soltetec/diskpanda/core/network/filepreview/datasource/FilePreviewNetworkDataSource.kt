/*
 * Suspend calls the file preview screens await; FilePreviewNetworkModule supplies
 * FebBoxClientFilePreviewNetworkDataSource when this interface is injected. The sibling-list calls
 * share order, slide type, anchor fid, page limit, share fid and sharer uid, and differ mainly in
 * result type, with three of them also taking fileType.
 */
package com.soltetec.diskpanda.core.network.filepreview.datasource

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.ImgBrowserEntry
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.model.VideoDetailResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

/**
 * File preview network calls: sibling files for sliding through images, music and videos, video
 * details, image labels, frame shots, transcoding and IMDb binding.
 */
interface FilePreviewNetworkDataSource {
    /**
     * fileType comes first here but second in the music and preview lists, so positional arguments
     * do not carry over between these calls.
     */
    suspend fun fetchImageBrowserList(fileType: String, order: String, slideType: String, fid: String, pageLimit: Int, shareFid: String, fromUid: String): List<ImgBrowserEntry>
    suspend fun fetchMusicFileImgList(order: String, fileType: String, slideType: String, fid: String, pageLimit: Int, shareFid: String, fromUid: String): List<MusicFile>
    suspend fun fetchFilePreviewImgList(order: String, fileType: String, slideType: String, fid: String, pageLimit: Int, shareFid: String, fromUid: String): List<FilePreviewModel>
    suspend fun fetchFileSlideList(order: String, slideType: String, fid: String, pageLimit: Int, shareFid: String, fromUid: String): List<FilePreviewModel>
    suspend fun fetchVideoFileList(order: String, slideType: String, fid: String, pageLimit: Int, shareFid: String, fromUid: String): List<FilePreviewEntry>
    suspend fun fetchVideoFileDetail(fid: String, fromUid: String): VideoDetailResponse
    suspend fun addImageLabel(fid: String, tag: String)
    suspend fun fetchImageLabels(fid: String): JsonObject
    suspend fun deleteImageLabel(fid: String, tag: String)
    /**
     * Returns raw bytes, with no content type in the signature.
     */
    suspend fun fetchVideoFrameShot(fid: String): ByteArray
    /**
     * fps is optional while revolve is always an Int.
     */
    suspend fun requestVideoTranscode(fid: String, ownerUid: String, revolve: Int, fps: Int?)
    suspend fun fetchTranscodeStatus(fid: String, ownerUid: String): TranscodeStatus
    suspend fun fetchRecentBindImdbList(): List<IMDBInfo>
    suspend fun bindVideoToImdb(ossFid: String, imdbId: String, fid: String, fromUid: String, shareFid: String)
    /**
     * Unbinding takes no shareFid, unlike bindVideoToImdb.
     */
    suspend fun unbindVideoImdb(ossFid: String, imdbId: String, fid: String, fromUid: String)
    suspend fun uploadVideoCoverThumb(fid: String, shareFid: String, file: File): String
}
