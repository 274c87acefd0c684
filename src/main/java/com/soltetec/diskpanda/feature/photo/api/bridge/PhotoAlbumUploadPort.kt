/*
 * Declares starting an upload of local Uris into the remote folder parentFid.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context
import android.net.Uri

interface PhotoAlbumUploadPort {
    fun startUpload(context: Context, localUris: List<Uri>, parentFid: String)
}
