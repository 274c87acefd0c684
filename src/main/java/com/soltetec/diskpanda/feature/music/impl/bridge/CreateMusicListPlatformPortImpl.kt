/*
 * Gives the create-music-list flow two Android helpers. One parses a URI string and copies its
 * content into a named cache file through UriUtils. The other reads an image file's pixel width
 * and height without decoding its pixels.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import kotlin.Pair
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CreateMusicListPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CreateMusicListPlatformPort {

    override fun copyUriToCache(uri: String, fileName: String): File {
        return UriUtils.copyUri2Cache(Uri.parse(uri), fileName)
    }

    override fun getImageSize(file: File): Pair<Int, Int> {
        // Decode only the bounds to read the dimensions without loading the bitmap
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // The returned bitmap is ignored, since only the options matter here. If the file cannot
        // be decoded, outWidth is set to -1, so callers should check for a negative size.
        BitmapFactory.decodeFile(file.absolutePath, options)
        return Pair(options.outWidth, options.outHeight)
    }
}
