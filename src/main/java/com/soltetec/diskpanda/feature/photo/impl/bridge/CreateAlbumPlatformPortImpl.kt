/*
 * Handles the platform side of album creation: getting a cover image as a usable local file,
 * showing short toasts through the application context, and forwarding uploads to
 * PhotoAlbumUploadPort. A failed cover copy surfaces as an IllegalStateException from
 * copyUriToCache, while the helper itself only returns null.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumUploadPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class CreateAlbumPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val photoAlbumUploadPort: PhotoAlbumUploadPort,
) : CreateAlbumPlatformPort {
    // The port returns a File, so an unusable copy fails here the way the album creation caller expects.
    override fun copyUriToCache(uri: Uri, fileName: String): File =
        copyUriToCacheOrNull(uri, fileName) ?: throw IllegalStateException("Cover copy failed")

    private fun copyUriToCacheOrNull(uri: Uri, fileName: String): File? {
        // For file Uris the source file is used in place, without copying, and only if it is a
        // regular non-empty file; a Uri with no path gives null.
        if (uri.scheme == "file") {
            val path = uri.path ?: return null
            val src = File(path)
            return if (src.isFile && src.length() > 0) src else null
        }
        // Other schemes are copied into cacheDir under fileName; an exception during the copy, a
        // missing result or a 0-byte result all yield null.
        return runCatching {
            val f = File(appContext.cacheDir, fileName).also { UriUtils.copyUri2File(appContext, uri, it, null) }
            if (f.isFile && f.length() > 0) f else null
        }.getOrNull()
    }

    override fun showToast(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun startUpload(
        context: Context,
        localUris: List<Uri>,
        parentFid: String,
    ) {
        // The caller's context is passed on, not the application context held here.
        photoAlbumUploadPort.startUpload(context, localUris, parentFid)
    }
}
