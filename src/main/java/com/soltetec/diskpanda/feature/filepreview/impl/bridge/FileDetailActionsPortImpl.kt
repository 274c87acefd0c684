/*
 * Turns file-detail actions into side effects: copying a fid to the clipboard with a toast, or
 * building a navigation key and handing it with the caller's Context to
 * ShellNavigationHostPort.dispatch. No state is kept between calls, so each method can be called
 * on its own in any order. Each screen gets its own key type, and the only extra work is resolving
 * the cover screen's fidOrg.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.createMarkNavKey
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.imdbBindDialogNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.VideoChooseCoverNavKey
import javax.inject.Inject

class FileDetailActionsPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
    private val toastPlatformPort: FilePreviewToastPlatformPort,
) : FileDetailActionsPort {
    override fun copyFebId(
        context: Context,
        fid: String,
    ) {
        // The copy happens before the toast, and the toast shows a fixed resource string rather
        // than the copied fid.
        ClipboardUtils.copyText(context, fid)
        toastPlatformPort.showShort(context.getString(R.string.file_detail_feb_id_copied))
    }

    override fun openFolder(
        context: Context,
        parentId: String,
    ) {
        // This is the only dispatch here that passes true as the last argument; the file list
        // opens at parentId with showBack off and refreshAfterSave on.
        shellNavigationHostPort.dispatch(
            context,
            FilesNavKey(parentId = parentId, showBack = false, refreshAfterSave = true),
            true,
        )
    }

    override fun openImdbBind(
        context: Context,
        fid: String,
        fidOrg: String,
        ossFid: String,
        fileName: String,
        imdbId: String,
        fromUid: String,
        shareFid: String,
    ) {
        // All seven values are forwarded unchanged, with fidOrg and shareFid kept separate, unlike
        // the cover screen below.
        shellNavigationHostPort.dispatch(
            context,
            imdbBindDialogNavKey(
                fid = fid,
                fidOrg = fidOrg,
                ossFid = ossFid,
                fileName = fileName,
                imdbId = imdbId,
                fromUid = fromUid,
                shareFid = shareFid,
            ),
            false,
        )
    }

    override fun openRemarkEditor(
        context: Context,
        ownerUid: String,
        fid: String,
        remark: String,
    ) {
        // The owner's uid and the fid are passed through as they are.
        shellNavigationHostPort.dispatch(
            context,
            createMarkNavKey(
                ownerUid = ownerUid,
                fid = fid,
                remark = remark,
            ),
            false,
        )
    }

    override fun openVideoChooseCover(
        context: Context,
        fid: String,
        fidOrg: String,
        shareFid: String,
        imdbThumb: String,
        thumb: String,
    ) {
        // The cover screen gets one fidOrg, the result of getRealFid over fidOrg and shareFid,
        // instead of the raw fidOrg.
        shellNavigationHostPort.dispatch(
            context,
            VideoChooseCoverNavKey(
                fid = fid,
                fidOrg = getRealFid(fidOrg, shareFid),
                imdbThumb = imdbThumb,
                thumb = thumb,
            ),
            false,
        )
    }
}
