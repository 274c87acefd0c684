/*
 * Implements the channel store port: time and preference calls pass straight through, while image
 * calls compress first, measure, and then hand off to the network or repository layer. Both image
 * methods switch to the IO dispatcher, so callers may suspend from the main thread. The
 * compression port runs before any measuring, so the dimensions read always describe the
 * compressed file rather than the source path. Width and height come from a bounds-only decode, so
 * no pixel data is loaded into memory.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.graphics.BitmapFactory
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelImageCompressionPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePreferencesPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.UploadedArticleImageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Channel 的 [ChannelStorePlatformPort] 实现。 */
internal class ChannelStorePlatformPortImpl @Inject constructor(
    private val channelStoreRepository: ChannelStoreRepository,
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val channelStorePreferencesPlatformPort: ChannelStorePreferencesPlatformPort,
    private val channelImageCompressionPlatformPort: ChannelImageCompressionPlatformPort,
) : ChannelStorePlatformPort {

    /**
     * Uses the shared core extension directly, unlike chat time, which goes through the
     * preferences port.
     */
    override fun formatTime4(millis: Long): String = millis.formatTime4()

    override fun formatChatTime(millis: Long): String =
        channelStorePreferencesPlatformPort.formatChatTime(millis)

    override fun getArticleFontSize(): Int = channelStorePreferencesPlatformPort.getArticleFontSize()

    override fun setArticleFontSize(fontSize: Int) {
        channelStorePreferencesPlatformPort.setArticleFontSize(fontSize)
    }

    override fun getArticleReviewSort(): String = channelStorePreferencesPlatformPort.getArticleReviewSort()

    override fun setArticleReviewSort(sort: String) {
        channelStorePreferencesPlatformPort.setArticleReviewSort(sort)
    }

    override suspend fun sendImageMessage(toUid: String, imagePath: String): Unit =
        withContext(Dispatchers.IO) {
            // Compression comes first so the width and height sent match the file actually
            // transmitted, not the original image.
            val compressed = channelImageCompressionPlatformPort.compressForImageMessage(imagePath)
            // Only the bounds are decoded to read the image size
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With bounds-only decoding the call returns no bitmap and only fills outWidth and
            // outHeight; if the file cannot be decoded, both stay at -1 and are sent as-is.
            BitmapFactory.decodeFile(compressed.path, options)
            channelNetworkDataSource.sendImageMessage(
                toUid,
                options.outWidth,
                options.outHeight,
                compressed,
            )
        }

    override suspend fun uploadArticleImages(paths: List<String>): List<UploadedArticleImageResult> =
        withContext(Dispatchers.IO) {
            // An empty list returns at once, so the compression port is never asked to handle an
            // empty list.
            if (paths.isEmpty()) return@withContext emptyList()
            val compressed = channelImageCompressionPlatformPort.compressForArticleUpload(paths)
            // Files are measured and uploaded one after another in the compressed list's order, so
            // results line up with it; if an upload throws, the exception propagates and no
            // partial list is returned.
            compressed.map { file ->
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, options)
                val path = channelStoreRepository.uploadArticleImage(file)
                UploadedArticleImageResult(
                    imgPath = path,
                    size = file.length(),
                    width = options.outWidth,
                    height = options.outHeight,
                )
            }
        }
}
