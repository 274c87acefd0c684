/*
 * Handles the user's choice of video quality by checking the chosen URL and starting the download
 * through the engine. The chosen URL takes the preview model's path; an error flag of 1 shows its
 * reason as a toast and stops. Otherwise subtitle download starts first, then the file download. A
 * nonblank, nonzero fid_org is used as both tid and shareFid along with the model's from_uid;
 * other files use fid and the listener's own share ids.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.file.api.bridge.OnSelectDownloadQualityListener
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

internal class DownloadVideoQualityListener(
    private val fileModel: FilePreviewModel,
    private val engine: FileDownloadOrchestrationEngine,
    private val context: Context,
    private val loadView: LoadView,
    private val lifecycleOwner: LifecycleOwner,
    private val shareFid: String,
    private val fromUid: String,
) : OnSelectDownloadQualityListener {
    override fun onSelectQuality(downloadUrl: DownloadUrl) {
        // Set before the error check, so the passed DownloadUrl carries the path even when the
        // download is refused.
        downloadUrl.path = fileModel.path
        if (downloadUrl.error == 1) {
            Toast.makeText(engine.appContext, downloadUrl.reason, Toast.LENGTH_SHORT).show()
            return
        }
        engine.downloadServiceLauncherPort.startSubtitleDownload(context, fileModel)
        if (fileModel.fid_org.isNullOrBlank() || fileModel.fid_org == "0") {
            engine.fileDownloadWithLoading(
                context = context,
                url = downloadUrl,
                tid = fileModel.fid.orEmpty(),
                shareFid = shareFid,
                fromUid = fromUid,
                isDir = fileModel.is_dir,
                path = fileModel.path,
                fileName = fileModel.file_name,
                loadView = loadView,
                lifecycleOwner = lifecycleOwner,
            )
        } else {
            engine.fileDownloadWithLoading(
                context = context,
                url = downloadUrl,
                tid = fileModel.fid_org.orEmpty(),
                shareFid = fileModel.fid_org.orEmpty(),
                fromUid = fileModel.from_uid.orEmpty(),
                isDir = fileModel.is_dir,
                path = fileModel.path,
                fileName = fileModel.file_name,
                loadView = loadView,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
}
