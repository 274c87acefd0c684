/*
 * Supplies a move or copy screen with what it needs from its host: folder paging, UI strings,
 * folder creation, the move or copy itself, saving shared files or folders, path lookup and
 * refresh notices. The suspend operations report through MoveFileOperationResultDto or Result. The
 * notify calls carry no payload beyond the saved file.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface MoveFileHostPort {
    /**
     * excludeFids names the files to leave out of the paged listing.
     */
    fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        excludeFids: Set<String>,
    ): Flow<PagingData<FileItemDto>>

    fun getAppName(): String
    fun getChooseLocationTitle(): String
    fun getSaveButtonLabel(): String
    fun getSelectFolderToSaveTitle(): String
    /**
     * Takes epoch seconds, not milliseconds.
     */
    fun formatFileTime(epochSeconds: Long): String
    suspend fun getLastSaveFolder(): FileItemDto?
    suspend fun createFolder(name: String, parentId: String, shareFid: String?, fromUid: String?): Result<Unit>
    /**
     * isCopy chooses copy over move. copyShareFid and copyFromUid are passed in addition to the
     * target shareFid and toUid.
     */
    suspend fun moveOrCopy(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String,
        isCopy: Boolean,
    ): MoveFileOperationResultDto
    suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto?
    suspend fun resolveLastSaveFolderPath(fid: String): FileSelectPathResolutionDto?
    suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String,
    ): MoveFileOperationResultDto
    suspend fun saveShareFolder(
        shareKey: String,
        parentId: String,
    ): MoveFileOperationResultDto
    fun notifyRefreshFileList()
    fun notifyShareFilesSaved(file: FileItemDto)
    fun notifyRefreshShareList()
    /**
     * Returns the String callback stored for requestId, or null when there is none.
     */
    fun consumeSaveHandler(requestId: String): ((String) -> Unit)?
}
