/*
 * Declares cover-picking calls: track cover URLs, a File from a URL or Uri, and posting the chosen
 * File.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.net.Uri
import java.io.File

interface ChooseAudioListCoverPlatformPort {
    fun getTrackCoverUrls(): List<String>

    suspend fun downloadImageFromUrl(url: String): File?

    suspend fun fileFromUri(uri: Uri): File?

    fun postSelectedCoverFile(file: File)
}
