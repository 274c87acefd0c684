/*
 * Platform contract for cover images: cache directory access, Uri-to-File resolution, image
 * compression and preset cover listing.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.net.Uri

import java.io.File

interface SubCoverPlatformPort {
    fun getCacheDir(): File
    suspend fun resolveUriToFile(uri: Uri): File
    suspend fun compressImage(source: File): File
    suspend fun getPresetCovers(): List<String>
}
