/*
 * Extension functions that fill display fields on file preview models in place and return nothing.
 * formatData derives time, size, path, duration, watch-percent and completion text from the raw
 * fields. mergeDownloadStatus copies the status and local path from locally tracked downloads.
 */
package com.soltetec.diskpanda.compose.ui.util

import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper

fun List<FilePreviewModel>.formatData() {
    forEach { item ->
        item.fileTimeFormat = TimeUtils.formatFileTime(
            if (item.update_time != 0L) {
                item.update_time * 1000
            } else {
                item.add_time * 1000
            }
        )
        // A zero size gives an empty string, not a formatted size.
        item.fileSizeFormat = if (item.file_size == 0L) {
            ""
        } else {
            FileUtils.byte2FitMemorySize(item.file_size)
        }
        item.pathFormat = CommonUtils.getFilePathFormat(item.path)
        if (item.runtime != 0L) {
            item.durationFormat = TimeUtils.stringForTime(item.runtime * 1000)
        }
        // When error is 1, the reason text replaces the file name.
        if (item.error == 1) {
            item.file_name = item.reason
        }
        val videoProgress = item.video_progress
        if (videoProgress != null) {
            val percent = if (videoProgress.runtime != 0) {
                RequestParamHelpers.watchedPercent(item, TimeUtils, videoProgress.seconds)
            } else {
                "0"
            }
            // A percent of "0", which includes the case where runtime is 0, leaves percentFormat
            // unset.
            if (percent != "0") {
                item.percentFormat = "$percent%"
            }
            item.mediaComplete = CommonUtils.isVideoComplete(
                videoProgress.seconds,
                videoProgress.runtime,
                videoProgress.over
            )
            item.lastProgressTime = TimeUtils.formatPlayTime(
                MyApplication.getContext(),
                (videoProgress.last_time * 1000)
            )
        }

    }
}

/**
 * 合并本地下载文件的状态
 */
fun List<FilePreviewModel>.mergeDownloadStatus() {
    val downloadFiles = DownloadFileHelper.instance.allDownloadFiles()
    forEach { item ->
        val downloadFile =
            downloadFiles.find { file -> file.fid == item.fid || file.fid == item.fid_org }
        if (downloadFile != null) {
            item.downloadStatus = downloadFile.status
            item.localPath = downloadFile.localPath
        }
    }
}
