/*
 * Compresses the composer's picked images and uploads them one by one, returning one upload result
 * per compressed file. Paths are filtered first, and compression and uploads run on the IO
 * dispatcher. Each file's pixel size is read from its header and sent with the module and fields
 * derived from the domain.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import android.graphics.BitmapFactory

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerUploadPlatformPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

import top.zibin.luban.Luban

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CommentComposerUploadPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val commentNetworkDataSource: CommentNetworkDataSource,
) : CommentComposerUploadPlatformPort {
    override suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>,
    ): List<String> {
        if (images.isEmpty()) return emptyList()
        // Null and blank paths are dropped, and if none remain nothing is compressed or uploaded.
        val paths = images.mapNotNull { it.path }.filterNot { it.isBlank() }
        if (paths.isEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            val compressor = Luban.with(context)
            compressor.load(paths)
            // get() compresses synchronously, which is why this block runs on Dispatchers.IO.
            val compresses = compressor.get()
            // Uploads run in sequence, and an exception from size decoding or from an upload stops
            // the remaining ones and reaches the caller.
            compresses.map { file ->
                val (width, height) = decodeImageSize(file)
                commentNetworkDataSource.uploadCommentImage(
                    module = commentImageUploadModule(domain),
                    file = file,
                    params = commentImageUploadFields(
                        domain = domain,
                        width = width,
                        height = height,
                    ),
                )
            }
        }
    }

    private fun decodeImageSize(file: File): Pair<Int, Int> {
        val options = BitmapFactory.Options().apply {
            // Only the header is read, so no bitmap is allocated and decodeFile returns null; the
            // size is written into outWidth and outHeight.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.path, options)
        val width = options.outWidth
        val height = options.outHeight
        // A file whose size can't be read leaves a non-positive width or height, which becomes an
        // IllegalStateException.
        if (width <= 0 || height <= 0) {
            error("Unable to read comment image size")
        }
        return Pair(width, height)
    }
}
