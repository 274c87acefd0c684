/*
 * Opens a finished download. It casts the action to CompleteClick, takes the first download record
 * with that fid, and picks a viewer from the file name. Music opens in a play dialog on the
 * hosting activity, video starts the video player, and any other file opens in the file detail
 * screen as an offline file. When no record is found, a short toast reports that the file does not
 * exist.
 */
package com.soltetec.diskpanda.compose.ui.download

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity
import com.soltetec.diskpanda.view.dialog.MusicPlayComposeDialogFragment
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity
import java.io.File

internal class OpenCompletedFileTask(
    private val action: DownloadingAction,
    private val context: Context,
) {
    fun run() {
        // Any action other than CompleteClick makes this cast throw ClassCastException, so callers
        // must pass only that kind.
        val completeClick = action as DownloadingAction.CompleteClick
        val file = DownloadFileHelper.getInstance().findDownloadByFid(completeClick.state.fid)
            .firstOrNull()
        if (file != null) {
            if (CommonUtils.isMusicFile(file.fileName)) {
                val filePreviewModel = FilePreviewModel().apply {
                    fromLocal = true
                    download_url = file.localPath
                    fid = file.fid
                }
                val musicFiles = MusicFiles.Local(filePreviewModel)
                val fragment = MusicPlayComposeDialogFragment.newInstance(musicFiles)
                // If getActivity yields null, no dialog is shown and no message appears.
                context.getActivity()?.showDialogFragment(fragment)
            } else if (CommonUtils.isVideoFile(file.fileName)) {
                val videoFile = FilePreviewModel().apply {
                    fid = file.fid
                    path = file.localPath
                    file_name = file.fileName
                    oss_fid = file.oss_fid
                    bind_imdb_id = file.imdbId
                }
                VideoPlayActivity.start(
                    context, videoFile, file.shareFid, file.fromUid, true, file.imdbId
                )
            } else {
                val videoFile = FilePreviewModel().apply {
                    fid = file.fid
                    path = file.localPath
                    file_name = file.fileName
                    oss_fid = file.oss_fid
                    thumb = file.thumb
                }
                // Here the file is built with localPath as the parent directory and fileName as
                // the child, while the music and video branches pass localPath alone.
                FileDetailActivity.startOfflineFile(
                    context, File(file.localPath, file.fileName), videoFile
                )
            }
        } else {
            // file_not_exist
            ToastUtils.showShort(context.getString(R.string.file_not_exist))
        }
    }
}
