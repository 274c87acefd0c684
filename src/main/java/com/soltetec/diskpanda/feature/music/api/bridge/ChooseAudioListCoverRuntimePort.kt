/*
 * Offers the same calls as the platform port, plus a download taking FebBoxImageDownloadParams;
 * both download methods suspend and return a nullable File.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.net.Uri
import java.io.File

interface ChooseAudioListCoverRuntimePort {
    fun getTrackCoverUrls(): List<String>

    suspend fun downloadImageFromUrl(url: String): File?

    suspend fun downloadFebBoxImage(params: FebBoxImageDownloadParams): File?

    suspend fun fileFromUri(uri: Uri): File?

    fun postSelectedCoverFile(file: File)
}
