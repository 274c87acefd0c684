/*
 * Declares the platform services for album creation: copying a Uri into a cache File, showing a
 * toast, and starting an upload of local Uris into parentFid.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context
import android.net.Uri

import java.io.File

interface CreateAlbumPlatformPort {
    fun copyUriToCache(uri: Uri, fileName: String): File
    fun showToast(message: String)
    fun startUpload(context: Context, localUris: List<Uri>, parentFid: String)
}
