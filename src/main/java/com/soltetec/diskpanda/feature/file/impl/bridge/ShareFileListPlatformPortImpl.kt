/*
 * Implements the platform side of the shared-file list: a merged refresh stream, opening a file
 * through FilePresentationOpenCoordinator with share context resolved from the item, and
 * navigating to the more-action screen with the item converted to the legacy preview model.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.common.FileCollectRefreshState
import com.soltetec.diskpanda.core.common.ShareFileListRefreshState
import com.soltetec.diskpanda.core.model.resolveShareDownloadContext
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

/**
 * [ShareFileListPlatformPort] 实现。
 */
class ShareFileListPlatformPortImpl @Inject constructor(
    private val filePresentationOpenCoordinator: FilePresentationOpenCoordinator,
) : ShareFileListPlatformPort {

    /**
     * merge forwards emissions from both refresh states as they arrive, so a signal from either
     * one refreshes the list.
     */
    override val refreshSignals: Flow<Unit> = merge(
        FileCollectRefreshState.refreshSignals,
        ShareFileListRefreshState.refreshSignals,
    )

    /**
     * isShare is 1 when the item is marked shared or the resolved share fid is non-blank, so an
     * unshared item with a resolved fid still opens as shared; otherwise it is 0.
     */
    override fun openFile(context: Context, file: FileItemDto, snapshot: List<FileItemDto>) {
        // Share fid and from uid are resolved from the item's fidOrg, fromUid and uid, and the
        // coordinator receives the resolved values rather than the raw item fields.
        resolveShareDownloadContext(
            fidOrg = file.fidOrg,
            fromUid = file.fromUid,
            uid = file.uid,
            parentShareFid = "",
            parentFromUid = "",
        ).let { resolved ->
            filePresentationOpenCoordinator.openFileItem(
                context = context,
                file = file,
                snapshot = snapshot,
                shareFid = resolved.shareFid,
                fromUid = resolved.fromUid,
                isShare = if (file.isShared || !resolved.shareFid.isBlank()) 1 else 0,
            )
        }
    }

    /**
     * Navigation takes the legacy FilePreviewModel, so the DTO is converted first.
     */
    override fun openMoreAction(navigator: Navigator, file: FileItemDto) {
        navigator.navigateFileMoreAction(FileItemDtoLegacyMapper.toFilePreviewModel(file))
    }
}
