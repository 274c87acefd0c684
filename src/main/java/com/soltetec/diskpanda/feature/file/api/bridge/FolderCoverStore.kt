/*
 * Declares the suspending folder cover operations: using a FebBox file as a cover, turning a cover
 * off, and uploading a cropped image. Each returns a FolderCoverStoreResult.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.net.Uri

import java.io.File

interface FolderCoverStore {
    suspend fun processFebBoxFileCover(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String,
        cacheDir: File,
    ): FolderCoverStoreResult

    suspend fun turnOffCover(
        fid: String,
        shareFid: String,
    ): FolderCoverStoreResult

    /**
     * outputUri is nullable, so this must accept a call that has no crop output.
     */
    suspend fun processCropAndUpload(
        fid: String,
        shareFid: String,
        outputUri: Uri?,
        cacheDir: File,
    ): FolderCoverStoreResult
}
