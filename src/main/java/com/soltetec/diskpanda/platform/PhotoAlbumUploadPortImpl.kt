/*
 * Bridges photo album uploads to UploadService.start, copying the URI list into a new ArrayList
 * and passing the parent folder id through.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import android.net.Uri

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumUploadPort
import com.soltetec.diskpanda.service.UploadService

import java.util.ArrayList
import javax.inject.Inject

class PhotoAlbumUploadPortImpl @Inject constructor() : PhotoAlbumUploadPort {
    override fun startUpload(context: Context, localUris: List<Uri>, parentFid: String) {
        UploadService.start(context, ArrayList(localUris), parentFid, "")
    }
}
