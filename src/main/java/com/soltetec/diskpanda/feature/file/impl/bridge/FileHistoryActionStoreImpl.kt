/*
 * Carries out file-version history actions (delete, download or preview, recover, save as) against
 * the history repository and turns each outcome into a FileActionStoreResult instead of throwing.
 * Delete and recover signal the refresh port after success so listeners reload the history list.
 * Download hands the prepared requests to the host port, and save-as only reports the result.
 * Error results carry the exception message, or a fixed fallback text when the message is null.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.file.model.FileHistoryDownloadEntry
import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionStoreResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDownloadRequest
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort
import javax.inject.Inject

class FileHistoryActionStoreImpl @Inject constructor(
    private val fileHistoryRepository: FileHistoryRepository,
    private val fileHistoryDisplayPort: FileHistoryDisplayPort,
    private val fileHistoryActionHostPort: FileHistoryActionHostPort,
    private val fileHistoryRefreshPort: FileHistoryRefreshPort
) : FileHistoryActionStore {
    override suspend fun deleteHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String
    ): FileActionStoreResult {
        return runCatching {
            fileHistoryRepository.deleteHistory(fid, shareFid, fromUid, versionId)
            // Pins the block's result to Unit, so whatever the repository returns is ignored and
            // only a thrown exception counts as failure.
            Unit
        }.fold(
            onSuccess = {
                fileHistoryRefreshPort.notifyRefresh()
                FileActionStoreResult.Success
            },
            onFailure = { FileActionStoreResult.Error(it.message ?: "Delete failed") }
        )
    }

    override suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String,
        fileName: String,
        dateline: Long,
        isPreview: Boolean
    ): FileActionStoreResult {
        // A repository failure returns an Error from the whole function through the non-local
        // return in getOrElse, so nothing below runs.
        val urls: List<FileHistoryDownloadEntry> = runCatching {
            fileHistoryRepository.downloadHistory(fid, shareFid, fromUid, versionId)
        }.getOrElse { return FileActionStoreResult.Error(it.message ?: "Unknown error") }

        // Preview is checked before the empty-list test, so an empty list in preview mode yields
        // "No download url found". Only the first entry's URL is used, and a null or blank one is
        // an error.
        if (isPreview) {
            val commonUrl = urls.firstOrNull()?.downloadUrl
            return if (commonUrl.isNullOrBlank()) {
                FileActionStoreResult.Error("No download url found")
            } else {
                FileActionStoreResult.PreviewImage(url = commonUrl)
            }
        }

        if (urls.isEmpty()) return FileActionStoreResult.Error("Urls empty")

        // Every request shares this one name: for fileName "report.pdf" it is "report", then the
        // formatted dateline, then ".pdf".
        val historyFileName = fileHistoryDisplayPort.buildHistoryDownloadFileName(fileName, dateline)
        val downloadUrls = urls.map { info ->
            FileHistoryDownloadRequest(
                downloadUrl = info.downloadUrl,
                quality = info.quality,
                fileName = historyFileName,
                ossFid = info.ossFid
            )
        }
        // Unlike delete and recover, a started download sends no refresh notification.
        fileHistoryActionHostPort.startHistoryDownload(
            urls = downloadUrls,
            fid = fid,
            fileName = historyFileName,
            shareFid = shareFid,
            fromUid = fromUid
        )
        return FileActionStoreResult.Success
    }

    override suspend fun recoverHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        versionId: String,
        filePath: String,
        fileName: String
    ): FileActionStoreResult {
        return runCatching {
            fileHistoryRepository.recoverHistory(fid, shareFid, fromUid, versionId)
            // Runs only after the repository recover succeeds; if either call throws, the result
            // is Error and no refresh is sent.
            fileHistoryActionHostPort.clearRecoveredDownload(fid, filePath, fileName)
        }.fold(
            onSuccess = {
                fileHistoryRefreshPort.notifyRefresh()
                FileActionStoreResult.Success
            },
            onFailure = { FileActionStoreResult.Error(it.message ?: "Recover failed") }
        )
    }

    override suspend fun saveAs(
        fid: String,
        parentId: String,
        shareFid: String,
        toUid: String,
        versionId: String
    ): FileActionStoreResult {
        return runCatching {
            fileHistoryRepository.saveAs(fid, parentId, shareFid, toUid, versionId)
            FileActionStoreResult.Success
        }.getOrElse { FileActionStoreResult.Error(it.message ?: "Save failed") }
    }
}
