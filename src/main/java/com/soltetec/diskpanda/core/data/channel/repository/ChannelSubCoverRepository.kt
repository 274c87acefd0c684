/*
 * Declares two suspending calls: downloading a file using a given cache directory, and uploading a
 * channel background, which returns a string.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import java.io.File

interface ChannelSubCoverRepository {
    suspend fun downloadFebBoxFile(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String,
        cacheDir: File,
    ): File

    suspend fun uploadChannelBackground(file: File): String
}
