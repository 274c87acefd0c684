/*
 * Builds the download row of a file's more-action sheet. The file's stored download status picks
 * the row title and is written back onto the model. Ownership against the current user's original
 * uid decides whether download and copy are enabled.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.isOwnedByUser
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionBuildDownloadRowPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadRowResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionTypeDto
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FileMoreActionBuildDownloadRowPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : FileMoreActionBuildDownloadRowPlatformPort {
    override fun buildDownloadRow(
        fileModel: FilePreviewModel,
    ): FileMoreActionDownloadRowResult {
        // Looks up by the resolved real fid first and falls back to the raw fid (empty when null)
        // only if that finds nothing; only the first match is used.
        var dbList = downloadFileRepository.findEntitiesByFid(getRealFid(fileModel.fid, fileModel.fid_org))
        if (dbList.isEmpty()) {
            dbList = downloadFileRepository.findEntitiesByFid(fileModel.fid.orEmpty())
        }
        val dbItem = if (dbList.isNotEmpty()) dbList.first() else null
        if (dbItem != null) {
            // Side effect: the caller's model takes on the stored download status.
            fileModel.downloadStatus = dbItem.status
        }
        val isDownloadMore = dbItem != null && dbItem.status == 1
        // Status 1 shows the remove-from-device title, and status 0 or no record shows download.
        // Any other status, for example 2, shows the remove/cancel title.
        val downloadTitle = when {
            dbItem == null -> appContext.getString(R.string.download)
            isDownloadMore -> appContext.getString(R.string.more_action_remove_from_device)
            dbItem.status == 0 -> appContext.getString(R.string.download)
            else -> appContext.getString(R.string.more_action_remove_cancel_download)
        }
        val isOwner = isOwnedByUser(fileModel.uid, fileModel.from_uid, currentUserUidProvider.originalUid())
        // Owners always get both actions enabled. For other users an action is disabled only when
        // its rule equals 0, so a null rules object leaves it enabled.
        val enableDownload = if (isOwner) true else fileModel.rules?.allow_download != 0
        val enableCopy = if (isOwner) true else fileModel.rules?.allow_copy != 0
        return FileMoreActionDownloadRowResult(
            downloadAction = FileMoreActionDto(
                name = downloadTitle,
                resId = R.mipmap.ic_action_download,
                type = FileMoreActionTypeDto.DOWNLOAD,
                enable = enableDownload,
            ),
            copyEnabled = enableCopy,
        )
    }
}
