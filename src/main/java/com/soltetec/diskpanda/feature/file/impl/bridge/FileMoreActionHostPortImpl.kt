/*
 * Resolves the share context and the action list for a file's more-action menu from the file's
 * parent-folder chain. The chain is queried once: its first entry is taken as the current folder,
 * and the first directory with an original fid is taken as the share parent. From these come the
 * notice share fid, the notice uid, the read-only state and a merged file model. The merged model
 * feeds the platform action builder and is turned back into a FileItemDto, while the same chain
 * yields the show-in-folder target. The download status flow is forwarded from the platform port
 * unchanged.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreParentInfoDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.getUsefulFid
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFileItemDto
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.mergeFilePreviewModel
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.showInFolderNavKeyFromParentChain
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileMoreActionHostPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val fileMoreActionPlatformPort: FileMoreActionPlatformPort,
) : FileMoreActionHostPort {

    override suspend fun getFileInfoAndInitialActions(
        fileItem: FileItemDto,
    ): Pair<FileMoreParentInfoDto, List<FileMoreActionDto>> {
        val useFid = fileItem.getUsefulFid()
        // A blank useful fid falls back to the item's own fid for the parent lookup.
        val fidToQuery = if (useFid.isBlank()) fileItem.fid else useFid
        val parentFolders = fileCommonDataSource.getParentFileList(fidToQuery)
        val currFolder = parentFolders.firstOrNull()
        // first folder in the chain that carries an original fid
        val parentFileInfo: FilePreviewModel? =
            parentFolders.firstOrNull { it.fid_org.idEmpty().not() && it.is_dir == 1 }
        val noticeShareFid = getRealFid(parentFileInfo?.fid, parentFileInfo?.fid_org)
        var noticeUid = getRealUid(parentFileInfo?.uid, parentFileInfo?.from_uid)
        // When the share parent yields no uid, or there is no share parent, the current folder's
        // uid is used; with an empty chain the uid stays empty.
        if (noticeUid.isBlank()) {
            noticeUid = currFolder?.let { getRealUid(it.uid, it.from_uid) }.orEmpty()
        }
        val isSharedRoot = fileItem.isShared
        // Any nonzero read_only on the share parent counts as read-only, and a missing share
        // parent means not read-only.
        val isReadOnly = (parentFileInfo?.read_only ?: 0) != 0
        var currFileModel = FileItemDtoLegacyMapper.toFilePreviewModel(fileItem)
        if (currFolder != null) {
            currFileModel = mergeFilePreviewModel(currFileModel, currFolder)
        }
        // With an empty parent chain, the show-in-folder target is computed from the file's own
        // model.
        val showInFolderInputFolders = parentFolders.ifEmpty { listOf(currFileModel) }
        // The action list is built after the merge, so it sees the model with the current folder's
        // data merged in.
        val moreActions = fileMoreActionPlatformPort.buildActionList(currFileModel, isReadOnly)
        val currFileInfo = currFileModel.toFileItemDto()
        val showInFolderKey = showInFolderNavKeyFromParentChain(showInFolderInputFolders)
        val parentInfoModel = FileMoreParentInfoDto(
            shareFid = noticeShareFid,
            fromUid = noticeUid,
            isShare = isSharedRoot,
            parentReadOnly = isReadOnly,
            resolvedFileItem = currFileInfo,
            showInFolderParentId = showInFolderKey.parentId,
            showInFolderShareFid = showInFolderKey.shareFid,
            showInFolderFromUid = showInFolderKey.fromUid,
        )
        return Pair(parentInfoModel, moreActions)
    }

    override fun getDownloadStatusFlow(fid: String) =
        fileMoreActionPlatformPort.getDownloadStatusFlow(fid)
}
