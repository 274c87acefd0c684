/*
 * Decides whether one queued upload can start, and in what form, and returns a Result for the
 * caller to act on. prepare looks up the stored task by URI string and parent id, then sends a
 * task with a blank fid down the new-upload path and any other task down the resume path. The new
 * path first gets a readable local File, copying into the waiting-upload cache when needed, and
 * writes any changed URI back to the repository. It then rejects empty files, checks remote free
 * space, checks for a name clash unless cover is set, and builds a thumbnail. If the shared
 * copyGeneration counter changes while a cache copy runs, that copy is dropped and prepare returns
 * NoOp.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.content.Context
import android.net.Uri
import android.os.Build
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.MemoryUtils
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadThumbGenerationHostPort
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Upload-engine preparation: space check, conflict detection, cache copy, resume vs fresh classification.
 */
internal class UploadPreparationPipeline(
    private val appContext: Context,
    private val uploadFileRepository: UploadFileRepository,
    private val uploadNetworkSupport: UploadNetworkSupport,
    private val appStoragePaths: AppStoragePaths,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val environment: FebBoxNetworkEnvironment,
    private val thumbGenerationHostPort: UploadThumbGenerationHostPort,
    private val toastPlatformPort: FebTransferToastPlatformPort,
    private val copyGeneration: AtomicInteger,
) {

    /**
     * Outcomes of prepare. The flags on Failed tell the caller what to do next: startNext after an
     * empty file, and pauseAll with showOutOfMemory when remote space is short.
     */
    sealed class Result {
        data object NoOp : Result()
        data class Conflict(
            val uri: Uri,
            val path: String,
        ) : Result()

        data class Failed(
            val path: String,
            val parentId: String,
            val message: String = "",
            val toastMessage: String? = null,
            val startNext: Boolean = false,
            val pauseAll: Boolean = false,
            val markFailed: Boolean = false,
            val showOutOfMemory: Boolean = false,
        ) : Result()

        data class ResumedReady(
            val uri: Uri,
            val path: String,
            val localPath: String,
            val thumb: String?,
            val fileName: String,
            val size: Long,
        ) : Result()

        data class ResumedConflict(
            val uri: Uri,
            val path: String,
        ) : Result()

        data class Ready(
            val uri: Uri,
            val path: String,
            val filePath: String,
            val thumb: String?,
        ) : Result()
    }

    suspend fun prepare(
        fileUri: Uri,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String,
        parentLocalPath: String?,
        cover: Boolean,
    ): Result = withContext(Dispatchers.IO) {
        val uriPath = fileUri.toString()
        val findUploadTask = uploadFileRepository.findUploadTask(uriPath, parentId) ?: return@withContext Result.NoOp
        // A task that already has an fid is resumed from its stored data and is not resolved or
        // copied again.
        if (findUploadTask.fid.isNullOrBlank()) {
            prepareNewUpload(fileUri, uriPath, parentId, fromUid, parentPath, parentLocalPath, cover, findUploadTask)
        } else {
            prepareResumedUpload(fileUri, uriPath, parentId, fromUid, findUploadTask)
        }
    }

    private suspend fun prepareNewUpload(
        fileUri: Uri,
        uriPath: String,
        parentId: String,
        fromUid: String,
        parentPath: String,
        parentLocalPath: String?,
        cover: Boolean,
        findUploadTask: com.soltetec.diskpanda.core.database.model.UploadFile,
    ): Result {
        val uidForCheck = resolveOwnerUid(fromUid)
        LogUtils.logD(TAG, "prepareNewUpload fromUid=$fromUid resolvedUid=$uidForCheck parentId=$parentId fileName=${findUploadTask.fileName}")
        // resolveLocalFile returns null when local space is too small or the cache copy was
        // superseded, and both cases end as NoOp.
        val resolved = resolveLocalFile(fileUri, uriPath, findUploadTask) ?: return Result.NoOp

        val lastUriPath = resolved.uri.toString()
        val localFile = resolved.file
        if (lastUriPath != uriPath) {
            val ownerUidForDb = if (findUploadTask.userId.isNullOrBlank()) resolveOwnerUid(fromUid) else findUploadTask.userId
            uploadFileRepository.updateLocalPathAndUriPath(
                currUriPath = uriPath,
                uriPath = lastUriPath,
                parentId = parentId,
                localPath = localFile.path,
                ownerUid = ownerUidForDb.orEmpty(),
            )
            LogUtils.logD(TAG, "uriPath write-back after copy ownerUid=$ownerUidForDb from=$uriPath to=$lastUriPath parentId=$parentId")
        }

        // An empty file is stored with status 4 and reported as Failed with startNext, so the
        // queue moves on, and markFailed.
        if (localFile.length() == 0L) {
            uploadFileRepository.updateStatus(lastUriPath, parentId, 4)
            return Result.Failed(
                path = lastUriPath,
                parentId = parentId,
                message = "This file is empty",
                startNext = true,
                markFailed = true,
            )
        }

        LogUtils.logD(TAG, "queryUserFreeSpace check_uid=${resolveOwnerUid(fromUid)} fileSize=${localFile.length()}")
        // Errors are only logged and then rethrown, so a network failure here leaves prepare as an
        // exception, not as a Failed result.
        val freeSpace = try {
            uploadNetworkSupport.queryUserFreeSpace(resolveOwnerUid(fromUid)).free_space
        } catch (e: Exception) {
            LogUtils.logD(TAG, "queryUserFreeSpace failed: ${e.message}")
            throw e
        }
        LogUtils.logD(TAG, "queryUserFreeSpace ok freeSpace=$freeSpace")
        // The check is strict. For example, freeSpace 100 with a 150-byte file fails and pauses
        // all uploads, while freeSpace 150 passes.
        if (freeSpace < localFile.length()) {
            return Result.Failed(
                path = lastUriPath,
                parentId = parentId,
                message = "Not enough storage space",
                pauseAll = true,
                showOutOfMemory = true,
            )
        }

        // With cover true the remote name check is skipped entirely. A conflict reports the
        // resolved URI, which may be the cached copy and not the caller's URI.
        if (!cover && checkRemoteFileExists(parentId, fromUid, localFile.name, parentPath, parentLocalPath)) {
            return Result.Conflict(uri = resolved.uri, path = lastUriPath)
        }

        // A blank thumbnail string is turned into null in the result.
        val thumb = thumbGenerationHostPort.generateThumb(localFile)
        return Result.Ready(
            uri = resolved.uri,
            path = lastUriPath,
            filePath = localFile.path,
            thumb = thumb?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * Checks only by file name, with no path and no cover flag. The size is read from the stored
     * localPath, and File.length gives 0 if that file no longer exists.
     */
    private suspend fun prepareResumedUpload(
        fileUri: Uri,
        uriPath: String,
        parentId: String,
        fromUid: String,
        findUploadTask: com.soltetec.diskpanda.core.database.model.UploadFile,
    ): Result {
        val fileExistsResponse = uploadNetworkSupport.checkFileExists(
            parentId = parentId,
            ownerUid = resolveOwnerUid(fromUid),
            fileName = findUploadTask.fileName,
        )
        // Only exists == 1 counts as a clash, and any other value lets the resume go ahead.
        if (fileExistsResponse.exists == 1) {
            return Result.ResumedConflict(uri = fileUri, path = uriPath)
        }

        return Result.ResumedReady(
            uri = fileUri,
            path = uriPath,
            localPath = findUploadTask.localPath,
            thumb = findUploadTask.thumb,
            fileName = findUploadTask.fileName,
            size = File(findUploadTask.localPath).length(),
        )
    }

    private suspend fun checkRemoteFileExists(
        parentId: String,
        fromUid: String,
        fileName: String,
        parentPath: String,
        parentLocalPath: String?,
    ): Boolean {
        LogUtils.logD(TAG, "checkRemoteFileExists parentId=$parentId fromUid=$fromUid fileName=$fileName parentLocalPath=$parentLocalPath")
        // When a parent local path is given, the path-based check is used with one outer slash
        // trimmed at each end. For example, "/Photos/Trip/" is sent as "Photos/Trip".
        val response = if (!parentLocalPath.isNullOrBlank()) {
            val path = normalizeUploadPath(parentLocalPath)
            uploadNetworkSupport.checkFileExistsByPath(
                parentId,
                resolveOwnerUid(fromUid),
                fileName,
                path
            )
        } else {
            uploadNetworkSupport.checkFileExists(
                parentId,
                resolveOwnerUid(fromUid),
                fileName
            )
        }
        return response.exists == 1
    }

    private fun resolveLocalFile(
        fileUri: Uri,
        path: String,
        findUploadTask: com.soltetec.diskpanda.core.database.model.UploadFile,
    ): ResolvedLocalFile? {
        // Local free space is read once, before any copy. On S and above it is compared with the
        // task's recorded size, and below S with the size queried from the URI.
        val spaceSize = MemoryUtils.getAvailSpaceSize(appContext)
        val cacheDir = File(appStoragePaths.waitingUploadCacheDir())
        val cachePath = appStoragePaths.waitingUploadCacheDir()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val file = UriUtils.uri2FileNormal(appContext, fileUri)
            if (file != null) {
                if (path.startsWith("file://") ||
                    file.parentFile?.path == cacheDir.path ||
                    fileUri.path?.contains(cachePath) == true ||
                    file.path.contains(cachePath)
                ) {
                    return ResolvedLocalFile(fileUri, file)
                }
            }
            val copiedFile = copyToCacheIfSpace(fileUri, findUploadTask.size, spaceSize, cacheDir) ?: return null
            return ResolvedLocalFile(Uri.fromFile(copiedFile), copiedFile)
        }

        val file = UriUtils.uri2FileNormal(appContext, fileUri)
        if (file != null) {
            return ResolvedLocalFile(fileUri, file)
        }
        val fileSize = UriUtils.getNameAndSize(appContext, fileUri).second
        val copiedFile = copyToCacheIfSpace(fileUri, fileSize, spaceSize, cacheDir) ?: return null
        return ResolvedLocalFile(Uri.fromFile(copiedFile), copiedFile)
    }

    private fun copyToCacheIfSpace(
        uri: Uri,
        requiredSize: Long,
        availableSize: Long,
        cacheDir: File,
    ): File? {
        // The copy needs strictly less than the free space. A required size of 500 with 500
        // available is refused with a toast and returns null.
        if (requiredSize >= availableSize) {
            toastPlatformPort.showShort("No enough space")
            return null
        }
        // The lambda reports whether the counter has moved since this snapshot. The check after
        // the copy drops the result if it moved, so a superseded copy returns null even if it
        // finished.
        val generation = copyGeneration.get()
        val copiedFile = UriUtils.copyUri2Cache(appContext, uri, cacheDir) {
            copyGeneration.get() != generation
        }
        if (copyGeneration.get() != generation) {
            return null
        }
        return copiedFile
    }

    /**
     * Removes at most one leading and one trailing slash. getOrNull keeps an empty string from
     * failing, and it comes back unchanged.
     */
    private fun normalizeUploadPath(path: String): String {
        var normalizedPath = path
        if (normalizedPath.getOrNull(0) == '/') {
            normalizedPath = normalizedPath.removeRange(0, 1)
        }
        if (normalizedPath.getOrNull(normalizedPath.length - 1) == '/') {
            normalizedPath = normalizedPath.removeRange(normalizedPath.length - 1, normalizedPath.length)
        }
        return normalizedPath
    }

    /**
     * Tries fromUid unless idEmpty says it is empty, then the current user's original uid if not
     * blank, then the legacy request uid for the environment.
     */
    private fun resolveOwnerUid(fromUid: String?): String =
        fromUid.takeIf { !it.idEmpty() }
            ?: currentUserUidProvider.originalUid().takeIf { it.isNotBlank() }
            ?: FebBoxHttpCommonParams.legacyRequestUid(environment)

    /**
     * Pairs the URI to record for the task with the File to upload. When a copy was made, both
     * point at the cached file.
     */
    data class ResolvedLocalFile(
        val uri: Uri,
        val file: File,
    )

    private companion object {
        const val TAG = "UploadPreparation"
    }
}
