/*
 * Adapts the move and save feature to the platform by forwarding each call to one of two injected
 * ports. Path resolution and folder paging go to the file select port, and everything else goes to
 * the move port. Results cross between the feature's FileItemDto and the legacy FilePreviewModel
 * through FileItemDtoLegacyMapper, in both directions. The class keeps no state of its own besides
 * the two ports, so calls need no particular order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileOperationResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Most methods return the port's result unchanged; only createFolder, getLastSaveFolder, filePager
 * and notifyShareFilesSaved reshape a value on the way through.
 */
internal class MoveFileHostPortImpl @Inject constructor(
    private val fileSelectPlatformPort: FileSelectPlatformPort,
    private val moveFilePlatformPort: MoveFilePlatformPort,
) : MoveFileHostPort {
    override fun getAppName(): String = moveFilePlatformPort.getAppName()

    /**
     * Both path resolutions go to the file select port, not the move port, and the fid is passed
     * through unchanged.
     */
    override suspend fun resolveLastSaveFolderPath(fid: String): FileSelectPathResolutionDto =
        fileSelectPlatformPort.resolveLastSaveFolderPath(fid)

    override suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto =
        fileSelectPlatformPort.resolvePathFromFid(fid)

    /**
     * The query here is fixed to folders only (dirOnly = 1), newest update first, no music
     * search. Only the parent, share and user ids and the excluded fids come from the caller.
     * Each paged item is mapped to FileItemDto lazily, as pages load.
     */
    override fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        excludeFids: Set<String>,
    ): Flow<PagingData<FileItemDto>> = fileSelectPlatformPort.filePager(
        query = FileSelectQuery(
            parentId = parentId,
            shareFid = shareFid,
            fromUid = fromUid,
            searchMusic = false,
            order = "update_desc",
            dirOnly = 1,
            excludeFids = excludeFids,
        ),
    ).map { pagingData ->
        @Suppress("UNCHECKED_CAST")
        (pagingData as PagingData<FilePreviewModel>).map { item -> FileItemDtoLegacyMapper.toFileItemDto(item) }
    }

    /**
     * A null shareFid or fromUid becomes an empty string through orEmpty, so the port always gets
     * non-null strings. The map with an empty lambda drops the port's success value to give
     * Result<Unit>, while a failure keeps its exception.
     */
    override suspend fun createFolder(
        name: String,
        parentId: String,
        shareFid: String?,
        fromUid: String?,
    ): Result<Unit> = moveFilePlatformPort.createFolder(name, parentId, shareFid.orEmpty(), fromUid.orEmpty()).map { }

    /**
     * A null from the port stays null; otherwise the legacy model is converted to FileItemDto.
     */
    override suspend fun getLastSaveFolder(): FileItemDto? =
        moveFilePlatformPort.getLastSaveFolder()?.let { FileItemDtoLegacyMapper.toFileItemDto(it) }

    /**
     * All seven arguments go to the port in the same order, and isCopy is forwarded as is, so the
     * port chooses between copy and move.
     */
    override suspend fun moveOrCopy(
        fids: List<String>,
        parentId: String,
        shareFid: String,
        toUid: String,
        copyShareFid: String,
        copyFromUid: String,
        isCopy: Boolean,
    ): MoveFileOperationResultDto = moveFilePlatformPort.moveOrCopy(
        fids,
        parentId,
        shareFid,
        toUid,
        copyShareFid,
        copyFromUid,
        isCopy,
    )

    /**
     * The share key and pwd are passed unchanged together with the chosen fids and target parent.
     */
    override suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String,
    ): MoveFileOperationResultDto = moveFilePlatformPort.saveShareFiles(
        fids,
        shareKey,
        pwd,
        parentId,
    )

    /**
     * Unlike saveShareFiles, no fid list or pwd is sent here, only the share key and target parent
     * id.
     */
    override suspend fun saveShareFolder(
        shareKey: String,
        parentId: String,
    ): MoveFileOperationResultDto = moveFilePlatformPort.saveShareFolder(
        shareKey,
        parentId,
    )

    /**
     * Whatever the port returns for this requestId, including null, is handed back without change.
     */
    override fun consumeSaveHandler(requestId: String): ((String) -> Unit)? =
        moveFilePlatformPort.consumeSaveHandler(requestId)

    /**
     * These refresh calls carry no data and only pass the signal on to the move port.
     */
    override fun notifyRefreshFileList() {
        moveFilePlatformPort.notifyRefreshFileList()
    }

    override fun notifyRefreshShareList() {
        moveFilePlatformPort.notifyRefreshShareList()
    }

    /**
     * This is the reverse mapping, because the port takes the legacy FilePreviewModel rather than
     * FileItemDto.
     */
    override fun notifyShareFilesSaved(file: FileItemDto) {
        moveFilePlatformPort.notifyShareFilesSaved(FileItemDtoLegacyMapper.toFilePreviewModel(file))
    }

    /**
     * The dialog titles and button label come from the platform port, not from this module.
     */
    override fun getSelectFolderToSaveTitle(): String =
        moveFilePlatformPort.getSelectFolderToSaveTitle()

    override fun getChooseLocationTitle(): String =
        moveFilePlatformPort.getChooseLocationTitle()

    override fun getSaveButtonLabel(): String =
        moveFilePlatformPort.getSaveButtonLabel()

    /**
     * The time is given in seconds since the epoch, and all formatting is left to the port.
     */
    override fun formatFileTime(epochSeconds: Long): String =
        moveFilePlatformPort.formatFileTime(epochSeconds)
}
