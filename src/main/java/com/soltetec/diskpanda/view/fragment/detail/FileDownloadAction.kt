/*
 * Starts downloading the current file via AppUtils.fileDownload, with a PermissionCallback
 * receiving the resulting URLs.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.AppUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.idEmpty

internal fun TextFileBrowserFragment.downloadFile(info: FileAndParentInfo, previewModel: FilePreviewModel) {
    AppUtils.fileDownload(
        context,
        this,
        this,
        info.currFileInfo.getUsefulFid(),
        if (previewModel.fid_org.idEmpty()) info.parentShareFileInfo?.getUsefulFid() else previewModel.fid_org,
        if (previewModel.fid_org.idEmpty()) info.parentShareFileInfo?.getUsefulUid() else info.currFileInfo.from_uid,
        0,
        previewModel.path,
        previewModel.file_name,
        PermissionCallback(this)
    )
}
