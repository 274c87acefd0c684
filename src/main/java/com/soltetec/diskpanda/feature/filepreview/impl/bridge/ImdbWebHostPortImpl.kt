/*
 * Binds a video to an IMDb id over the network and builds a mobile IMDb search URL from a file
 * name. Share ids are normalized before the network call, and toasts are delegated to the platform
 * port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort
import java.net.URLEncoder
import javax.inject.Inject

class ImdbWebHostPortImpl @Inject constructor(
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val imdbWebPlatformPort: ImdbWebPlatformPort,
) : ImdbWebHostPort {
    /**
     * Any exception from normalization or the network call yields false instead of propagating, so
     * true only means the call returned without throwing.
     */
    override suspend fun bindVideoToImdb(
        ossFid: String,
        imdbId: String,
        fid: String,
        fromUid: String,
        shareFid: String,
    ): Boolean =
        runCatching {
            val norm =
                resolveImdbBindShareParams(
                    fromUid = fromUid,
                    shareFid = shareFid,
                )
            // Nulls become empty strings here, so when shareFid is empty both share ids are sent
            // empty, even if fromUid was set.
            filePreviewNetworkDataSource.bindVideoToImdb(
                ossFid,
                imdbId,
                fid,
                norm.fromUid.orEmpty(),
                norm.shareFid.orEmpty(),
            )
        }
            .isSuccess

    override fun buildImdbSearchUrl(fileName: String): String {
        val fileNameNoExt = imdbWebPlatformPort.getFileNameNoExtension(fileName)
        // URLEncoder form-encodes the name, so a base name of My Film becomes q=My+Film.
        return "https://m.imdb.com/find?q=${URLEncoder.encode(fileNameNoExt, "UTF-8")}"
    }

    override fun showBindFailedToast() = imdbWebPlatformPort.showBindFailedToast()

    override fun showBindSuccessToast() = imdbWebPlatformPort.showBindSuccessToast()
}
