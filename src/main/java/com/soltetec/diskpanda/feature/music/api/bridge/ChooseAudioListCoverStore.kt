/*
 * Repeats the runtime port's five methods with identical signatures, so one class can implement
 * both interfaces.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.net.Uri
import java.io.File

interface ChooseAudioListCoverStore {
    fun getTrackCoverUrls(): List<String>

    suspend fun downloadImageFromUrl(url: String): File?

    suspend fun downloadFebBoxImage(params: FebBoxImageDownloadParams): File?

    suspend fun fileFromUri(uri: Uri): File?

    fun postSelectedCoverFile(file: File)
}
