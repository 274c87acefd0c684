/*
 * Suspending network contract for subtitles: it either returns a URL's text directly or downloads
 * from a URL into a given destination file.
 */
package com.soltetec.diskpanda.core.data.videosubtitle.gateway

import java.io.File

interface VideoSubtitleRemoteGateway {
    suspend fun fetchSubtitleText(url: String): String

    suspend fun downloadToFile(
        url: String,
        destination: File
    )

    suspend fun downloadFileUrl(
        url: String,
        destination: File
    )
}
