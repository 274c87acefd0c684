/*
 * Declares the host calls for choosing a video cover: fetching a frame shot by fid, downloading,
 * uploading, reading extensions and notifying. Every suspending call here returns a nullable
 * result.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import java.io.File

interface VideoChooseCoverHostPort {
    suspend fun fetchVideoFrameShot(fid: String): File?

    suspend fun downloadToCache(url: String): File?

    suspend fun uploadCoverImage(fid: String, fidOrg: String, file: File): String?

    fun getFileExtension(path: String): String

    fun notifyCoverSaved(fid: String, imgUrl: String)
}
