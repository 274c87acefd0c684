/*
 * Folds one stream's progress callback into the stored HLS split-download row, then recomputes the
 * parent download record's combined size, percent and speed. The group name finds the parent
 * record, its id finds the HLS row, and the item URL picks which slot is updated: video, audio or
 * EAC audio. The HLS row is saved before the parent record is updated.
 */
package com.soltetec.diskpanda.service

import com.jeffmony.downloader.model.VideoTaskItem
import com.soltetec.diskpanda.core.common.byte2FitMemorySize

internal fun DownloadService.handleDownloadProgress(item: VideoTaskItem) {
    var downloadFile = findDownloadByGroupName(item.groupName)
    if (downloadFile != null) {
        var hlsDownload = hlsDownloadDao?.findByDownloadId(downloadFile.id.toLong())
        if (hlsDownload != null) {
            // The count uses the percentages stored before this callback is applied, so a stream
            // that reaches 100% in this very update is still counted once.
            var divideCount = 0
            //视频分离下载的 分模块  网剑都是分成 接收 和  视频

            //用于计算速度平均是几个流的综合
            if (hlsDownload.videoUrl.length > 0 && hlsDownload.videoPercent != 100f) {
                divideCount++
            }

            if (hlsDownload.audioUrl.length > 0 && hlsDownload.audioPercent != 100f) {
                divideCount++
            }
            if (hlsDownload.audioEacUrl.length > 0 && hlsDownload.audioEacPercent != 100f) {
                divideCount++
            }
            // A URL that matches none of the three streams changes no slot, but the totals below
            // are still recomputed and saved.
            if (item.url == hlsDownload.videoUrl) {
                hlsDownload.videoSize = item.downloadSize
                hlsDownload.videoPercent = item.percent
                hlsDownload.videoSpeed = item.speed
            } else if (item.url == hlsDownload.audioUrl) {
                hlsDownload.audioSize = item.downloadSize
                hlsDownload.audioPercent = item.percent
                hlsDownload.audioSpeed = item.speed
            } else if (item.url == hlsDownload.audioEacUrl) {
                hlsDownload.audioEacSize = item.downloadSize
                hlsDownload.audioEacPercent = item.percent
                hlsDownload.audioEacSpeed = item.speed
            }

            // If every stream is already at 100%, divideCount is 0 and the speed is reported as 0.
            var speed = if (divideCount == 0) 0L else
                ((hlsDownload.videoSpeed + hlsDownload.audioSpeed + hlsDownload.audioEacSpeed) / divideCount).toLong()
            hlsDownloadDao?.insertOrReplace(hlsDownload)

            //下载中
            downloadFile.status = 6
            //把视频和音频的进度一起加父类
            downloadFile.downloadSize =
                hlsDownload.videoSize + hlsDownload.audioSize + hlsDownload.audioEacSize
            // Divides by the number of streams present. Example:
            // video 100, audio 100, no EAC gives 200 / 2 / 100 = 1.
            val streamCount = listOf(hlsDownload.videoUrl, hlsDownload.audioUrl, hlsDownload.audioEacUrl)
                .count { it.isNotEmpty() }.coerceAtLeast(1)
            downloadFile.percent =
                (hlsDownload.videoPercent + hlsDownload.audioPercent + hlsDownload.audioEacPercent) / streamCount / 100
            // Speed sums all three stored speeds, including the last speed left on a finished
            // stream, so 300 and 100 over two unfinished streams give 200, formatted with a /s
            // suffix.
            downloadFile.speed = speed.byte2FitMemorySize() + "/s"
            downloadFileRepository.updateDownloadFile(downloadFile)

        }
    }
}
