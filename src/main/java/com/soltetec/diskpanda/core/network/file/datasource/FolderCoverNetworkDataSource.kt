/*
 * Declares folder-cover calls: turning a cover off with an integer clear flag, uploading a local
 * File as the cover, and getting a download URL string for a file.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import java.io.File

interface FolderCoverNetworkDataSource {
    suspend fun turnOffCover(
        fid: String,
        shareFid: String,
        clear: Int
    )

    suspend fun uploadCover(
        fid: String,
        shareFid: String,
        file: File
    )

    suspend fun fetchFileDownloadUrl(
        fid: String,
        shareFid: String,
        fromUid: String
    ): String
}
