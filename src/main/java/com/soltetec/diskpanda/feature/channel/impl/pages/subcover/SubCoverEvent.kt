package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

import android.net.Uri
import androidx.annotation.StringRes

/** 分区封面 ViewModel 的一次性事件 */
sealed interface SubCoverEvent {
    /** 显示 Toast（messageRes 为 string resource ID，arg 为可选参数） */
    data class Toast(@StringRes val messageRes: Int, val arg: String = "") : SubCoverEvent
    /** 上传成功，imageUrl 为封面图片地址 */
    data class UploadSuccess(val imageUrl: String) : SubCoverEvent
    /** 关闭 Bottom Sheet */
    data object Dismiss : SubCoverEvent
    /** 触发本地图片选择器 */
    data object PickLocalImage : SubCoverEvent
    /** 触发飞盒图片选择器 */
    data object PickFebBoxImage : SubCoverEvent
    /** 启动裁剪 Activity（sourceUri → outputUri） */
    data class LaunchCrop(val sourceUri: Uri, val outputUri: Uri) : SubCoverEvent
}
