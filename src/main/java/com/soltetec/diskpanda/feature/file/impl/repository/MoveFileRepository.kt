/*
 * Sends folder-creation, move, copy and share-save requests to the network data sources on the IO
 * dispatcher. Each outcome becomes a Result or a MoveFileOperationResult. Move and copy choose an
 * endpoint from where the source (copyShareFid, copyFromUid) and the target (shareFid, toUid)
 * live. A plain personal move first asks the server through checkFileSubAndMove. createFolder and
 * moveOrCopy capture the cache mutation context before the request and run cache maintenance only
 * after success. The save methods do not touch the cache.
 */
package com.soltetec.diskpanda.feature.file.impl.repository

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.data.filelist.cache.bestEffortMaintenance
import com.soltetec.diskpanda.core.network.client.isOutOfMemoryQuotaError
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.MoveFileNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MoveFileRepository @Inject constructor(
    private val moveFileNetworkDataSource: MoveFileNetworkDataSource,
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val fileListCacheMutationStore: FileListCacheMutationStore
) {
    suspend fun createFolder(
        name: String,
        parentId: String,
        shareFid: String,
        fromUid: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The context is captured before the network call and later passed to invalidateScope. Any
        // exception from createFolder becomes a failed Result, and onSuccess is then skipped.
        val cacheMutationContext = fileListCacheMutationStore.captureContext()
        runCatching {
            addFileDialogNetworkDataSource.createFolder(parentId, name, shareFid, fromUid)
        }.onSuccess {
            // Only refresh the cached listing of the parent once the folder really exists
            fileListCacheMutationStore.bestEffortMaintenance {
                invalidateScope(cacheMutationContext, parentId)
            }
        }
    }

    suspend fun getLastSaveFolder(): FilePreviewModel? = withContext(Dispatchers.IO) {
        runCatching {
            // Returns null both when the request throws and when the folder has a blank fid or
            // file name, so callers see a failure and an unset folder the same way.
            moveFileNetworkDataSource.fetchLastSaveFolder().toFilePreviewModel()
        }.getOrNull()?.takeIf { !it.fid.isNullOrBlank() && !it.file_name.isNullOrBlank() }
    }

    suspend fun moveOrCopy(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String,
        isCopy: Boolean
    ): MoveFileOperationResult = withContext(Dispatchers.IO) {
        // Captured before the request. The cache is updated only when the result is Success, never
        // after OutOfMemory or Error.
        val cacheMutationContext = fileListCacheMutationStore.captureContext()
        runMoveOperation {
            if (isCopy) {
                executeCopy(fids, parentId, shareFid, toUid, copyShareFid, copyFromUid)
            } else {
                executeMove(fids, parentId, shareFid, toUid, copyShareFid, copyFromUid)
            }
        }.also { result ->
            if (result == MoveFileOperationResult.Success) {
                fileListCacheMutationStore.bestEffortMaintenance {
                    // isCopy is passed through so the store can tell whether the source entries
                    // stay in place or leave their old folder.
                    moveOrCopy(cacheMutationContext, fids, parentId, isCopy)
                }
            }
        }
    }

    // A blank or "0" share fid means the source/target lives in the user's own space
    private suspend fun executeCopy(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String
    ) {
        // The branch order matters: the first two branches take every case where one side is
        // personal, so the last two see only share-to-share. Example: copyShareFid "0" and
        // shareFid "12" lead to copyFileToShare. copyShareFid "5" and shareFid "" lead to
        // copyShareFiles. Both "5" with equal uids lead to copyShareFileToShare. Any other uid or
        // share leads to copyInternalShareFileToShare.
        when {
            copyShareFid.isBlank() || copyShareFid == "0" -> {
                if (shareFid.isBlank() || shareFid == "0") {
                    fileOperationsNetworkDataSource.copyFiles(fids, parentId)
                } else {
                    moveFileNetworkDataSource.copyFileToShare(fids, parentId, shareFid, toUid)
                }
            }

            shareFid.isBlank() || shareFid == "0" -> {
                fileOperationsNetworkDataSource.copyShareFiles(fids, parentId, copyShareFid, copyFromUid)
            }

            copyFromUid == toUid && copyShareFid == shareFid -> {
                moveFileNetworkDataSource.copyShareFileToShare(fids, parentId, copyShareFid, copyFromUid)
            }

            else -> {
                moveFileNetworkDataSource.copyInternalShareFileToShare(
                    fids,
                    parentId,
                    copyShareFid,
                    copyFromUid,
                    shareFid,
                    toUid
                )
            }
        }
    }

    private suspend fun executeMove(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String
    ) {
        // Follows the same decision order as executeCopy. The only difference is that a move with
        // neither side flagged as shared asks the server first instead of calling a move endpoint
        // directly.
        when {
            copyShareFid.isBlank() || copyShareFid == "0" -> {
                if (shareFid.isBlank() || shareFid == "0") {
                    checkFileSubAndMove(fids, parentId)
                } else {
                    moveFileNetworkDataSource.moveFileToShare(fids, parentId, shareFid, toUid)
                }
            }

            shareFid.isBlank() || shareFid == "0" -> {
                moveFileNetworkDataSource.moveShareFileToSelf(fids, parentId, copyShareFid, copyFromUid)
            }

            copyFromUid == toUid && copyShareFid == shareFid -> {
                moveFileNetworkDataSource.moveShareFileToShare(fids, parentId, copyShareFid, copyFromUid)
            }

            else -> {
                moveFileNetworkDataSource.moveShareFileToOtherShare(
                    fids,
                    parentId,
                    copyShareFid,
                    copyFromUid,
                    shareFid,
                    toUid
                )
            }
        }
    }

    // Asks the server whether source and target are inside shared folders and picks the matching move call
    private suspend fun checkFileSubAndMove(fids: List<String>, toFid: String) {
        // Only the first fid is checked, so every fid is treated as sitting where the first one
        // does. An empty list sends "" as fromFid.
        val fromFid = fids.firstOrNull().orEmpty()
        val checkResult = shareNetworkDataSource.checkMoveFromToMap(fromFid, toFid)
        // Both flags are compared as strings against "0", which marks a side that is not inside a
        // shared folder.
        val copyShareFid = checkResult["from_dir_is_sub"].toString()
        val shareFid = checkResult["to_dir_is_sub"].toString()
        // This same uid is used as the owner of both source and target in every branch below.
        val currentUid = currentUserUidProvider.originalUid()
        // From "0" and to "0" lead to moveFiles. From "7" and to "0" lead to moveShareFileToSelf.
        // From "0" and to "9" lead to moveFileToShare. Two non-"0" values lead to
        // moveShareFileToOtherShare.
        if (copyShareFid == "0" || shareFid == "0") {
            if (copyShareFid != "0" && shareFid == "0") {
                moveFileNetworkDataSource.moveShareFileToSelf(fids, toFid, copyShareFid, currentUid)
            } else if (copyShareFid == "0" && shareFid != "0") {
                moveFileNetworkDataSource.moveFileToShare(fids, toFid, shareFid, currentUid)
            } else {
                moveFileNetworkDataSource.moveFiles(fids, toFid)
            }
        } else {
            moveFileNetworkDataSource.moveShareFileToOtherShare(
                fids,
                toFid,
                copyShareFid,
                currentUid,
                shareFid,
                currentUid
            )
        }
    }

    suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String
    ): MoveFileOperationResult = withContext(Dispatchers.IO) {
        runSavedOperation {
            moveFileNetworkDataSource.saveShareFiles(fids, shareKey, pwd, parentId).toFilePreviewModel()
        }.let { result ->
            // With several files saved, point the result at the target folder instead of a single file
            if (result is MoveFileOperationResult.Saved && fids.size > 1) {
                // Apart from is_dir and fid, the new model keeps default values. Example: saving
                // three fids into parent "42" yields Saved with fid "42" and is_dir 1.
                MoveFileOperationResult.Saved(FilePreviewModel().apply {
                    is_dir = 1
                    fid = parentId
                })
            } else {
                // A single-file save returns the server's model unchanged, and so do OutOfMemory
                // and Error results.
                result
            }
        }
    }

    suspend fun saveShareFolder(shareKey: String, parentId: String): MoveFileOperationResult =
        withContext(Dispatchers.IO) {
            runSavedOperation {
                // Unlike saveShareFiles, the result is never replaced by the target folder.
                moveFileNetworkDataSource.addShareFolder(shareKey, parentId).toFilePreviewModel()
            }
        }

    private suspend fun runMoveOperation(block: suspend () -> Unit): MoveFileOperationResult {
        // Success is returned only when block finishes without throwing. Every Throwable is mapped
        // through toErrorResult instead of propagating.
        return try {
            block()
            MoveFileOperationResult.Success
        } catch (error: Throwable) {
            error.toErrorResult()
        }
    }

    private suspend fun runSavedOperation(block: suspend () -> FilePreviewModel?): MoveFileOperationResult {
        return try {
            // A null model from block still counts as Saved and wraps an empty FilePreviewModel,
            // so callers cannot rely on its fields being set.
            MoveFileOperationResult.Saved(block() ?: FilePreviewModel())
        } catch (error: Throwable) {
            error.toErrorResult()
        }
    }

    /**
     * The quota check runs first, so a quota error never reaches Error. A null message becomes an
     * empty string.
     */
    private fun Throwable.toErrorResult(): MoveFileOperationResult = if (isOutOfMemoryQuotaError()) {
        MoveFileOperationResult.OutOfMemory
    } else {
        MoveFileOperationResult.Error(message.orEmpty())
    }
}
