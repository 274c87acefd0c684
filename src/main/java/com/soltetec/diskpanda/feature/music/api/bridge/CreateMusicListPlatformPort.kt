/*
 * Declares platform helpers that copy a URI into a cache file and measure an image.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlin.Pair
import java.io.File

interface CreateMusicListPlatformPort {

    fun copyUriToCache(uri: String, fileName: String): File

    fun getImageSize(file: File): Pair<Int, Int>
}
