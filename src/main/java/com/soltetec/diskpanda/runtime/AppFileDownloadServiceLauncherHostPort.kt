/*
 * Starts and cancels download work through the static starters on DownloadService and
 * DownloadSubtitleService, so feature code can request downloads through this port. It takes no
 * dependencies and keeps no state.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.service.DownloadSubtitleService
import javax.inject.Inject

class AppFileDownloadServiceLauncherHostPort @Inject constructor() : FileDownloadServiceLauncherHostPort {
    override fun startDownloads(
        context: Context,
        list: ArrayList<DownloadUrl>,
        immediately: Boolean,
    ) {
        DownloadService.startDownload(context, list, immediately)
    }

    /**
     * Cancellation reuses the generic start entry with the action string action_delete. localPath
     * is passed as parentPath, so it names the folder that holds fileName.
     */
    override fun cancelDownload(context: Context, fid: String, url: String?, localPath: String?, fileName: String?) {
        DownloadService.start(
            context = context,
            action = "action_delete",
            fid = fid,
            url = url,
            parentPath = localPath,
            fileName = fileName,
        )
    }

    /**
     * Resolves the real fid from fid and fid_org, and the owner uid from uid and from_uid, before
     * starting the subtitle service. A null fid is sent as an empty string, while realFid is still
     * derived from both fields.
     */
    override fun startSubtitleDownload(context: Context, fileModel: FilePreviewModel) {
        DownloadSubtitleService.start(
            context = context,
            realFid = getRealFid(fileModel.fid, fileModel.fid_org),
            fid = fileModel.fid ?: "",
            ownerUid = getRealUid(fileModel.uid, fileModel.from_uid),
        )
    }
}
