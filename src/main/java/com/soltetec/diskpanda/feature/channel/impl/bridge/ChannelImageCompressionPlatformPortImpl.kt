/*
 * Compresses images with Luban on the IO dispatcher, so callers may suspend from the main thread.
 * Each output file is named from the current millisecond with a .jpg suffix.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelImageCompressionPlatformPort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 图片压缩平台端口：Luban 压缩。
 */
class ChannelImageCompressionPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ChannelImageCompressionPlatformPort {
    /**
     * Compresses all paths in one Luban batch and returns its result list; no target directory is
     * set here.
     */
    override suspend fun compressForArticleUpload(paths: List<String>): List<File> =
        withContext(Dispatchers.IO) {
            Luban.with(context)
                .load(paths)
                .setRenameListener { filePath ->
                    "${System.currentTimeMillis()}.jpg"
                }.get()
        }

    /**
     * Writes the compressed file into the app cache directory and returns the first entry of the
     * result list, the one made from imagePath.
     */
    override suspend fun compressForImageMessage(imagePath: String): File =
        withContext(Dispatchers.IO) {
            Luban.with(context)
                .load(imagePath)
                .setTargetDir(context.cacheDir.absolutePath)
                .setRenameListener { _ ->
                    "${System.currentTimeMillis()}.jpg"
                }.get()[0]
        }
}
