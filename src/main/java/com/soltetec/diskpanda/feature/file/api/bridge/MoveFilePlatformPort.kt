/*
 * Declares what the move or save-to-folder feature needs from the host app: display strings,
 * refresh notices for the file and share lists, the last save folder, and suspend calls that
 * create folders, save shared files or folders, and move or copy files.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlin.Function1

interface MoveFilePlatformPort {
    fun getAppName(): String
    fun getChooseLocationTitle(): String
    fun getSelectFolderToSaveTitle(): String
    fun getSaveButtonLabel(): String
    fun formatFileTime(epochSeconds: Long): String
    fun notifyRefreshFileList()
    fun notifyRefreshShareList()
    fun notifyShareFilesSaved(file: FilePreviewModel)
    suspend fun getLastSaveFolder(): FilePreviewModel?
    suspend fun createFolder(name: String, parentId: String, shareFid: String, fromUid: String): Result<MoveFileOperationResultDto>
    suspend fun saveShareFiles(fids: List<String>, shareKey: String, pwd: String, parentId: String): MoveFileOperationResultDto
    suspend fun saveShareFolder(shareKey: String, parentId: String): MoveFileOperationResultDto
    suspend fun moveOrCopy(fids: List<String>, parentId: String, shareFid: String, toUid: String, copyShareFid: String, copyFromUid: String, isCopy: Boolean): MoveFileOperationResultDto
    /**
     * Has the same signature as MoveFilePendingHandlers.consumeSave: it returns the save callback
     * for a request id, or null.
     */
    fun consumeSaveHandler(requestId: String): ((String) -> Unit)?
}
