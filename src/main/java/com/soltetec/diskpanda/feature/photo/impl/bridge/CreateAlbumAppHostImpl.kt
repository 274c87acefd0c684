/*
 * Forwards each CreateAlbumAppHost call unchanged to CreateAlbumPlatformPort and holds no state of
 * its own. Nothing is caught here, so any exception the port's copy throws reaches the caller
 * directly.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import android.net.Uri
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumAppHost
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPlatformPort
import java.io.File
import javax.inject.Inject

internal class CreateAlbumAppHostImpl @Inject constructor(
    private val createAlbumPlatformPort: CreateAlbumPlatformPort,
) : CreateAlbumAppHost {
    override fun copyUriToCache(uri: Uri, fileName: String): File =
        createAlbumPlatformPort.copyUriToCache(uri, fileName)

    override fun startUpload(context: Context, localUris: List<Uri>, parentFid: String) {
        createAlbumPlatformPort.startUpload(context, localUris, parentFid)
    }

    override fun showToast(message: String) {
        createAlbumPlatformPort.showToast(message)
    }
}
