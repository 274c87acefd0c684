/*
 * Copies a picked cover image from a content URI into the app cache directory, and reads its pixel
 * size without loading the bitmap. Callers copy first, then pass the returned File to
 * getImageDimensions.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MovieListCoverFilePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MovieListCoverFilePort {
    override suspend fun copyUriToCache(
        uri: String,
        fileName: String,
    ): File {
        val parsedUri = Uri.parse(uri)
        // Reusing a file name overwrites the earlier cache file, because FileOutputStream
        // truncates it.
        val cacheFile = File(context.cacheDir, fileName)
        context.contentResolver.openInputStream(parsedUri)?.use { input ->
            FileOutputStream(cacheFile).use { output ->
                input.copyTo(output)
            }
        }
        return cacheFile
    }

    override fun getImageDimensions(file: File): Pair<Int, Int> {
        val options =
            BitmapFactory.Options().apply {
                // This is a bounds-only decode: decodeFile returns no bitmap but fills outWidth
                // and outHeight, which stay -1 if the file cannot be decoded.
                inJustDecodeBounds = true
            }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return Pair(options.outWidth, options.outHeight)
    }
}
