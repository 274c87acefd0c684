/*
 * Turns a torrent Uri into a nullable String, and opens a local file in another app.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.net.Uri

interface MainTabFileActionStackFileInteropHostPort {
    fun resolveTorrentUri(uri: Uri): String?

    fun openFileWithOtherApp(localPath: String, fileName: String)
}
