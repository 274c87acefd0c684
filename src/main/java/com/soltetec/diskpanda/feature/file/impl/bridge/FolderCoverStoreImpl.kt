/*
 * Turns folder-cover work into FolderCoverStoreResult values instead of exceptions, using the
 * repository for network calls and the media port for file work. processFebBoxFileCover resolves a
 * download URL, downloads the image and returns LaunchCrop with a source and an output Uri.
 * processCropAndUpload compresses a cropped image from an output Uri, uploads it and removes the
 * temporary file. turnOffCover forwards a single repository call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.data.repository.file.FolderCoverRepository
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverMediaPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStore
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverStoreResult
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FolderCoverStoreImpl @Inject constructor(
    private val folderCoverRepository: FolderCoverRepository,
    private val folderCoverMediaPort: FolderCoverMediaPort
) : FolderCoverStore {

    override suspend fun processCropAndUpload(
        fid: String,
        shareFid: String,
        outputUri: Uri?,
        cacheDir: File
    ): FolderCoverStoreResult {
        // Every failure, including a failed compress or upload, is turned into an Error result, so
        // callers never see a thrown exception here other than cancellation.
        return try {
            // Both a null outputUri and a null compressed file end the method with Error("Upload
            // failed") before any upload; the inner return exits the whole function, not just the
            // expression.
            val file = folderCoverMediaPort.compressCroppedCover(outputUri ?: return FolderCoverStoreResult.Error("Upload failed"))
                ?: return FolderCoverStoreResult.Error("Upload failed")
            // The finally deletes the compressed file whether the upload succeeds or throws, and a
            // thrown upload error still reaches the outer catch.
            try {
                folderCoverRepository.uploadCover(
                    fid = fid,
                    shareFid = shareFid,
                    file = file
                )
            } finally {
                file.delete()
            }
            FolderCoverStoreResult.Success
        } catch (e: Throwable) {
            // Coroutine cancellation is rethrown so it ends the caller's work instead of being
            // reported as an ordinary Error.
            if (e is CancellationException) throw e
            FolderCoverStoreResult.Error(e.message ?: "Upload failed")
        }
    }

    override suspend fun processFebBoxFileCover(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String,
        cacheDir: File
    ): FolderCoverStoreResult {
        return try {
            val url = folderCoverRepository.resolveCoverDownloadUrl(
                fid = fid,
                fidOrg = fidOrg,
                fromUid = fromUid,
                parentFidOrg = parentFidOrg,
                parentFromUid = parentFromUid
            )
            // Either half of the returned pair may be null; each is checked below.
            val (sourceFile, outputUri) = folderCoverMediaPort.downloadForCrop(
                downloadUrl = url,
                cacheDir = cacheDir
            )
            // The source file is checked first, so with a null sourceFile the result is
            // Error("Load failed") even when outputUri is present; only when both are non-null is
            // LaunchCrop built.
            FolderCoverStoreResult.LaunchCrop(
                Uri.fromFile(sourceFile ?: return FolderCoverStoreResult.Error("Load failed")),
                outputUri ?: return FolderCoverStoreResult.Error("Load failed"),
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            FolderCoverStoreResult.Error(e.message ?: "Load failed")
        }
    }

    /**
     * Success is returned only when the repository call does not throw; a failure without a
     * message becomes "Unknown error".
     */
    override suspend fun turnOffCover(fid: String, shareFid: String): FolderCoverStoreResult {
        return try {
            folderCoverRepository.turnOffCover(fid = fid, shareFid = shareFid)
            FolderCoverStoreResult.Success
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            FolderCoverStoreResult.Error(e.message ?: "Unknown error")
        }
    }
}
