/*
 * Fallback entry points for more actions: image details, a folder's files, another-file preview,
 * the share dialog, a review dialog and copy-link creation. File models are passed as JSON
 * strings, which may be null except the parent model for the share dialog.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface FileMoreActionFallbackNavigatePlatformPort {
    fun fallbackOpenFileImageDetail(
        context: Context,
        fileModelJson: String?,
        shareFid: String,
        fromUid: String
    )

    fun fallbackOpenFilesInFolder(
        context: Context,
        parentId: String?,
        shareFid: String,
        fromUid: String
    )

    fun fallbackOpenFilePreviewOther(
        context: Context,
        fileModelJson: String?
    )

    fun fallbackStartShareDialog(
        context: Context,
        fileModelJson: String?,
        parentFileModelJson: String,
        shareFid: String,
        fromUid: String,
        isFromShare: Int
    )

    /**
     * allowComment may be null, while readOnly is always given as an Int.
     */
    fun fallbackOpenReviewDialog(
        context: Context,
        fid: String,
        uid: String,
        readOnly: Int,
        allowComment: Int?
    )

    /**
     * Takes only the fid and the sender uid.
     */
    fun fallbackStartCreateCopyLink(
        context: Context,
        fid: String,
        fromUid: String
    )
}
