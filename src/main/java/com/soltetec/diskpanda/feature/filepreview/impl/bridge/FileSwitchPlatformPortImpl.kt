/*
 * Handles actions fired from the file-switch preview. It opens metadata detail through the router
 * port and opens the image viewer through the navigator. It also loads a review count from
 * ReviewStore. Both the viewer and the review count resolve the file id with getRealFid from fid
 * and fid_org. The count is fetched only when some share signal is present and both the resolved
 * id and uid are non-blank; otherwise it is 0.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.model.FileIdRules
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageViewerNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileSwitchPlatformPortImpl @Inject constructor(
    private val filePreviewRouterPlatformPort: FilePreviewRouterPlatformPort,
    private val reviewStore: ReviewStore,
) : FileSwitchPlatformPort {

    override fun openMetadataDetailFromSwitch(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        isShare: Int,
        previewType: FilePreviewType,
        navigator: Navigator?,
    ) {
        // context is always passed as null. isLocal depends on whether localPath is blank. A null
        // localPath is sent as an empty string with isLocal false. A blank path such as "  " is
        // sent unchanged, also with isLocal false.
        filePreviewRouterPlatformPort.openMetadataDetail(
            context = null,
            filePreviewModel = file,
            shareFid = shareFid,
            fromUid = fromUid,
            parentReadOnly = parentReadOnly,
            isShare = isShare,
            localPath = file.localPath.orEmpty(),
            isLocal = !file.localPath.isNullOrBlank(),
            previewType = previewType.code,
            navigator = navigator,
        )
    }

    override fun openImageViewerFromSwitch(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?,
    ) {
        // A null navigator means the viewer is not opened and nothing else happens.
        navigator?.navigate(
            FileImageViewerNavKey(
                fid = getRealFid(file.fid, file.fid_org),
                shareFid = shareFid,
                fromUid = fromUid,
            ),
        )
    }

    override suspend fun loadReviewCount(file: FilePreviewModel, shareFid: String, isShare: Int): Int {
        if (!shouldLoadReviewCount(file, shareFid, isShare)) {
            return 0
        }

        val fileId = getRealFid(file.fid, file.fid_org)
        val uid = getRealUid(file.uid, file.from_uid)
        // A file that passes the share check still returns 0 without calling ReviewStore when
        // either resolved id is blank.
        return if (fileId.isBlank() || uid.isBlank()) {
            0
        } else {
            reviewStore.getReviewCount(fileId, uid)
        }
    }

    /**
     * Any one of four signals is enough: a shareFid that FileIdRules does not treat as empty, a
     * non-zero isShare, a fid_org that FileIdRules marks as shared, or a non-zero is_shared. For
     * example, an empty shareFid with isShare 0 but is_shared 1 still loads the count.
     */
    private fun shouldLoadReviewCount(file: FilePreviewModel, shareFid: String, isShare: Int): Boolean {
        return !FileIdRules.isEmpty(shareFid) ||
            isShare != 0 ||
            FileIdRules.isSharedFidOrg(file.fid_org) ||
            file.is_shared != 0
    }
}
