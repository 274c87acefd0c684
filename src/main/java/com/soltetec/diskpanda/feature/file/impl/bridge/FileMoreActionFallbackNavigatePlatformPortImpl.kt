/*
 * Turns each fallback request from the file more-action menu into a navigation key and hands it,
 * with the caller's context, to the shell navigation host through navigateTo. Where file-model
 * JSON may be null it is passed on as an empty string, and no method returns a result.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.shareDialogNavKey
import javax.inject.Inject

class FileMoreActionFallbackNavigatePlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : FileMoreActionFallbackNavigatePlatformPort {

    /**
     * Opens the generic preview screen in SINGLE mode, typed with the code of
     * FilePreviewType.OTHER.
     */
    override fun fallbackOpenFilePreviewOther(
        context: Context,
        fileModelJson: String?,
    ) {
        shellNavigationHostPort.navigateTo(
            context,
             FilePreviewNavKey(
                fileModelJson = fileModelJson.orEmpty(),
                mode = "SINGLE",
                previewType = FilePreviewType.OTHER.code,
            ),
        )
    }

    /**
     * Opens the image detail screen and forwards shareFid and fromUid unchanged, so the detail
     * screen keeps the share context.
     */
    override fun fallbackOpenFileImageDetail(
        context: Context,
        fileModelJson: String?,
        shareFid: String,
        fromUid: String,
    ) {
        shellNavigationHostPort.navigateTo(
            context,
             FileImageDetailNavKey(
                fileModelJson = fileModelJson.orEmpty(),
                shareFid = shareFid,
                fromUid = fromUid,
            ),
        )
    }

    /**
     * fid and fromUid are passed by position, so their order must match the parameter order of
     * CreateCopyLinkNavKey.
     */
    override fun fallbackStartCreateCopyLink(
        context: Context,
        fid: String,
        fromUid: String,
    ) {
        shellNavigationHostPort.navigateTo(
            context,
            CreateCopyLinkNavKey(
                fid,
                fromUid,
            ),
        )
    }

    /**
     * Builds the key through shareDialogNavKey with positional arguments; only the file-model JSON
     * is nullable, and isFromShare is passed on as an Int without conversion.
     */
    override fun fallbackStartShareDialog(
        context: Context,
        fileModelJson: String?,
        parentFileModelJson: String,
        shareFid: String,
        fromUid: String,
        isFromShare: Int,
    ) {
        shellNavigationHostPort.navigateTo(
            context,
             shareDialogNavKey(
                fileModelJson.orEmpty(),
                parentFileModelJson,
                shareFid,
                fromUid,
                isFromShare,
            ),
        )
    }

    override fun fallbackOpenReviewDialog(
        context: Context,
        fid: String,
        uid: String,
        readOnly: Int,
        allowComment: Int?,
    ) {
        // readOnly becomes true only when it equals 1, so 0 or 2 both mean not read-only; a null
        // allowComment defaults to 1, and the last argument is always true here.
        shellNavigationHostPort.navigateTo(
            context,
            ReviewDialogNavKey(
                fid ?: "",
                uid,
                readOnly == 1,
                allowComment ?: 1,
                true,
            ),
        )
    }

    /**
     * Always opens the folder as a root entry, listing parentId within the given share.
     */
    override fun fallbackOpenFilesInFolder(
        context: Context,
        parentId: String?,
        shareFid: String,
        fromUid: String,
    ) {
        shellNavigationHostPort.navigateTo(
            context,
           FilesNavKey(
                parentId = parentId.orEmpty(),
                shareFid = shareFid,
                fromUid = fromUid,
                isRootEntry = true,
            ),
        )
    }
}
