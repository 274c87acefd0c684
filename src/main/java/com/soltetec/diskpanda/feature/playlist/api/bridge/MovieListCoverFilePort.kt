/*
 * Reads an image file's dimensions as an Int pair and copies a uri string into a named cached
 * File.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import java.io.File
import java.io.FileNotFoundException

interface MovieListCoverFilePort {

    fun getImageDimensions(file: File): Pair<Int, Int>

    @Throws(FileNotFoundException::class)
    suspend fun copyUriToCache(uri: String, fileName: String): File
}
