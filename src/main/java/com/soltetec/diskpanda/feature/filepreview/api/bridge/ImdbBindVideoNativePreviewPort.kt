/*
 * Native preview services around a file's video info: opening its metadata detail screen with
 * share and uid context, mapping a VideoInfoResponse to the VideoInfo model, a load-failure toast
 * and the device language.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo

/**
 * 视频信息 UI：查看详情跳转、VideoInfo 映射。
 */
interface ImdbBindVideoNativePreviewPort {
    fun openVideoMetadataDetail(
        context: Context,
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
    )

    fun mapVideoInfo(response: VideoInfoResponse): VideoInfo

    fun showLoadFailedToast(message: String)

    fun getDeviceLang(): String
}
