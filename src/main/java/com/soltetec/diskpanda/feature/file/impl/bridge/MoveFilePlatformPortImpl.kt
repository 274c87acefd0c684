/*
 * Implements the move, copy and save-to-drive platform port by handing work to the repository, to
 * shared refresh signals and to Android string resources. Move, copy and share-save calls await
 * the repository and pass each result through toMoveFileDto, so callers only see DTO variants.
 * Folder creation keeps the Result wrapper instead. The class holds no state of its own beyond the
 * injected collaborators.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.ShareFileListRefreshState
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileOperationResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSavedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFileItemDto
import com.soltetec.diskpanda.feature.file.impl.repository.MoveFileOperationResult
import com.soltetec.diskpanda.feature.file.impl.repository.MoveFileRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MoveFilePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val moveFileRepository: MoveFileRepository,
    private val moveFileSavedFileOpenPlatformPort: MoveFileSavedFileOpenPlatformPort,
    private val appDisplayNameProvider: AppDisplayNameProvider,
) : MoveFilePlatformPort {

    /**
     * Looks up the callback that was registered for this request id in MoveFilePendingHandlers,
     * and returns null when none is found.
     */
    override fun consumeSaveHandler(requestId: String): ((String) -> Unit)? =
        MoveFilePendingHandlers.consumeSave(requestId)

    /**
     * A saved item is forwarded so that it can be opened. The folder and file branching happens in
     * the injected port.
     */
    override fun notifyShareFilesSaved(file: FilePreviewModel) {
        moveFileSavedFileOpenPlatformPort.notifyShareFilesSaved(file)
    }

    override suspend fun getLastSaveFolder(): FilePreviewModel? = moveFileRepository.getLastSaveFolder()

    override suspend fun createFolder(
        name: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
    ): Result<MoveFileOperationResultDto> {
        // On success, whatever value the repository returns is replaced by the plain Success
        // variant. A failure passes through map unchanged, so the caller still gets its exception.
        return moveFileRepository.createFolder(name, parentId, shareFid, fromUid).map { MoveFileOperationResultDto.Success }
    }

    /**
     * Seconds are scaled to milliseconds before formatting, so 90 becomes 90000.
     */
    override fun formatFileTime(epochSeconds: Long): String =
        TimeUtils.formatFileTime(epochSeconds * 1000)

    /**
     * The share list and the user's own file list use separate refresh signals. A caller that
     * changes both must fire both.
     */
    override fun notifyRefreshShareList() = ShareFileListRefreshState.refresh()

    override fun notifyRefreshFileList() = FileListRefreshState.triggerRefresh()

    override fun getAppName(): String = appDisplayNameProvider.appDisplayName

    /**
     * Titles and labels are resolved against the application context rather than an Activity
     * context.
     */
    override fun getChooseLocationTitle(): String = appContext.getString(R.string.choose_location)

    override fun getSelectFolderToSaveTitle(): String = appContext.getString(R.string.select_folder_to_save)

    override fun getSaveButtonLabel(): String = appContext.getString(R.string.save)

    /**
     * Each repository outcome maps to the DTO variant of the same name. Saved converts its file
     * with toFileItemDto, and Error keeps the message text.
     */
    private fun toMoveFileDto(result: MoveFileOperationResult): MoveFileOperationResultDto = when (result) {
        MoveFileOperationResult.Success -> MoveFileOperationResultDto.Success
        is MoveFileOperationResult.Saved -> MoveFileOperationResultDto.Saved(result.file.toFileItemDto())
        MoveFileOperationResult.OutOfMemory -> MoveFileOperationResultDto.OutOfMemory
        is MoveFileOperationResult.Error -> MoveFileOperationResultDto.Error(result.message)
    }

    /**
     * All arguments reach the repository by name and unchanged. Only the outcome is translated.
     */
    override suspend fun moveOrCopy(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String,
        isCopy: Boolean,
    ): MoveFileOperationResultDto {
        return toMoveFileDto(
            moveFileRepository.moveOrCopy(
                fids = fids,
                parentId = parentId,
                shareFid = shareFid,
                toUid = toUid,
                copyShareFid = copyShareFid,
                copyFromUid = copyFromUid,
                isCopy = isCopy,
            ),
        )
    }

    override suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String,
    ): MoveFileOperationResultDto {
        return toMoveFileDto(
            moveFileRepository.saveShareFiles(
                fids = fids,
                shareKey = shareKey,
                pwd = pwd,
                parentId = parentId,
            ),
        )
    }

    /**
     * Saves the whole share by its key alone. No file ids or password are sent, unlike
     * saveShareFiles.
     */
    override suspend fun saveShareFolder(shareKey: String, parentId: String): MoveFileOperationResultDto {
        return toMoveFileDto(
            moveFileRepository.saveShareFolder(shareKey = shareKey, parentId = parentId),
        )
    }
}
