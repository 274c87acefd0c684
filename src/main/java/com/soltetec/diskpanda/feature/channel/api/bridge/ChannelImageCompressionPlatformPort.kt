package com.soltetec.diskpanda.feature.channel.api.bridge

import java.io.File

/**
 * Port for platform compression capabilities exposed to channel modules
 */
interface ChannelImageCompressionPlatformPort {
    /**
     * Compress an image used in message-send pipelines
     */
    suspend fun compressForImageMessage(imagePath: String): File

    /**
     * Compress images used in article-send pipelines
     */
    suspend fun compressForArticleUpload(paths: List<String>): List<File>
}
