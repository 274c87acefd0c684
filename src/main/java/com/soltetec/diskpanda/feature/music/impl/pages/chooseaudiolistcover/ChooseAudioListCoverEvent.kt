package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover

import android.net.Uri

/**
 * 修改音频列表封面页的 UI 事件
 */
sealed interface ChooseAudioListCoverEvent {
    /** 关闭页面 */
    data object Dismiss : ChooseAudioListCoverEvent

    /** 裁剪 [sourceUri] 并写入 [outputUri] */
    data class LaunchCrop(
        val sourceUri: Uri,
        val outputUri: Uri,
    ) : ChooseAudioListCoverEvent

    /** 从 FebBox 选择图片 */
    data object PickFebBoxImage : ChooseAudioListCoverEvent

    /** 选择本地图片 */
    data object PickLocalImage : ChooseAudioListCoverEvent

    /** toast 提示 */
    data class Toast(val message: String) : ChooseAudioListCoverEvent
}
