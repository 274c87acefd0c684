/*
 * Lets the video cover chooser get candidate images and save the chosen one. A server frame shot
 * is fetched as bytes and written to a cache file on the IO dispatcher, while URL downloads,
 * extension lookup and save notification go to the platform port. The chosen file is uploaded
 * through the network data source.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/** [VideoChooseCoverHostPort] 桥接实现。 */
class VideoChooseCoverHostPortImpl @Inject constructor(
        private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
        private val videoChooseCoverPlatformPort: VideoChooseCoverPlatformPort,
    ) : VideoChooseCoverHostPort {
        override suspend fun fetchVideoFrameShot(fid: String): File? {
            // Both the network fetch and the cache write run on the IO dispatcher, so a caller on
            // the main thread is not blocked.
            return withContext(Dispatchers.IO) {
                val bytes = filePreviewNetworkDataSource.fetchVideoFrameShot(fid)
                videoChooseCoverPlatformPort.saveVideoFrameShotToCache(bytes)
            }
        }

        override suspend fun downloadToCache(url: String): File? {
            // No dispatcher switch here, unlike fetchVideoFrameShot, so this runs in the caller's
            // context unless the port switches itself.
            return videoChooseCoverPlatformPort.downloadToCache(url)
        }

        override fun getFileExtension(path: String): String {
            return videoChooseCoverPlatformPort.getFileExtension(path)
        }

        override suspend fun uploadCoverImage(
            fid: String,
            fidOrg: String,
            file: File,
        ): String {
            // The string from the data source is returned unchanged.
            return filePreviewNetworkDataSource.uploadVideoCoverThumb(fid, fidOrg, file)
        }

        override fun notifyCoverSaved(
            fid: String,
            imgUrl: String,
        ) {
            // Passes the fid and the returned image URL to the platform port as they are.
            videoChooseCoverPlatformPort.notifyCoverSaved(fid, imgUrl)
        }
    }
