/*
 * Builds a new DownloadUrl by copying each MusicDownloadUrl property onto the matching model
 * field.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.model.DownloadUrl

fun MusicDownloadUrl.toDownloadUrl(): DownloadUrl {
    return DownloadUrl().apply {
        download_url = this@toDownloadUrl.downloadUrl
        file_name = this@toDownloadUrl.fileName
        file_size = this@toDownloadUrl.fileSize
        runtime = this@toDownloadUrl.runtime
        thumb = this@toDownloadUrl.thumb
        path = this@toDownloadUrl.path
        // The model keeps fid as text, so it is converted with toString.
        fid = this@toDownloadUrl.fid.toString()
    }
}
