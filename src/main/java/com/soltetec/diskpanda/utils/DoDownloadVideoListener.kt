/*
 * Reacts to a quality choice from ChooseDownloadQualityDialog by either showing the server's error
 * reason or starting a download. It runs as a coroutine bound to the lifecycle owner. The chosen
 * DownloadUrl gets the preview file's path there, and the result is then handled on the main
 * thread. On success it first fetches subtitles for the file, then passes the URL to
 * FileDownloadUtils.fileDownload. The ids it passes depend on whether the file carries an original
 * fid.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ChooseDownloadQualityDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoDownloadVideoListener(
    val lifecycleOwner: LifecycleOwner,
    val fileModel: FilePreviewModel,
    val context: Context,
    private val loadView: LoadView,
    private val shareFid: String?,
    private val fromUid: String?
) : ChooseDownloadQualityDialog.OnSelectDownloadQualityListener {

    override fun onSelectQuality(downloadUrl: DownloadUrl) {
        // Launching in lifecycleScope cancels this work when the owner is destroyed. The path is
        // set on IO, and the UI work below switches back to Main.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            downloadUrl.path = fileModel.path
            withContext(Dispatchers.Main) {
                // An error value of 1 stops here: only the reason is toasted, and neither
                // subtitles nor the file are downloaded.
                if (downloadUrl.error == 1) {
                    ToastUtils.showShort(downloadUrl.reason)
                } else {
                    // Subtitles are requested before the video in both branches below.
                    FileDownloadUtils.downloadSubtitle(context, fileModel)
                    // Files with an original fid are downloaded through it and its owner
                    if (fileModel.fid_org.isNullOrBlank() || fileModel.fid_org == "0") {
                        // Reached when fid_org is null, blank or "0": the file's own fid goes with
                        // the shareFid and fromUid given to this listener.
                        downloadUrl.let {
                            FileDownloadUtils.fileDownload(
                                context,
                                it,
                                fileModel.fid,
                                shareFid,
                                fromUid,
                                fileModel.is_dir,
                                fileModel.path,
                                fileModel.file_name,
                                loadView,
                                lifecycleOwner
                            )
                        }
                    } else {
                        // Here fid_org fills both the fid and share fid slots, and the model's
                        // from_uid replaces the constructor's fromUid.
                        downloadUrl.let {
                            FileDownloadUtils.fileDownload(
                                context,
                                it,
                                fileModel.fid_org,
                                fileModel.fid_org,
                                fileModel.from_uid,
                                fileModel.is_dir,
                                fileModel.path,
                                fileModel.file_name,
                                loadView,
                                lifecycleOwner
                            )
                        }
                    }
                }
            }
        }
    }

}
