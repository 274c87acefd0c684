/*
 * Copies every entry of the response's quality list into new DownloadQualityUrl objects and passes
 * them, with the transcode status, to the activity's initQualityList. A null list gives an empty
 * result, and the activity is still called with it.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.TranscodeStatus
import com.soltetec.diskpanda.model.VideoQualityResponse

class QualityListConverter(
    private val activity: FileDetailActivity,
    private val response: VideoQualityResponse, // 接收整个 response 对象
    private val status: TranscodeStatus
) {
    fun update() {
        // 在内部处理 list 的空值，如果为 null，则得到一个空的 List
        val downloadQualityList = mutableListOf<DownloadQualityUrl>()

        // The safe call skips the loop when list is null; otherwise entries are copied in their
        // original order.
        response.list?.forEach { url ->
            downloadQualityList.add(
                DownloadQualityUrl(
                    quality = url.quality,
                    oss_fid = url.oss_fid,
                    download_url = url.download_url,
                    bitrate = url.bitrate,
                    file_size = url.file_size,
                    is_265 = url.is_265,
                    hdr = url.hdr,
                    runtime = url.runtime,
                    fps = url.fps,
                )
            )
        }

        // Called even for an empty list, unlike QualityListUpdater.
        activity.initQualityList(downloadQualityList, status)
    }
}
