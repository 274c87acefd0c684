/*
 * Subtitle dialog entry points the player calls on its host, each returning a Boolean. Last-said
 * lines use the imported library Subtitle type, while the list uses the model Subtitle type.
 */
package com.bradetro.videoplayer.listener

import com.avery.subtitle.model.Subtitle
import kotlin.Pair

/**
 * 与字幕相关的库内弹窗入口。
 */
interface VideoPlayerSubtitleDialogHost {

    fun showSearchUploadSubtitle(fid: String?): Boolean

    // 上次字幕
    fun showLastSaidSubtitle(
            subtitles: ArrayList<Subtitle>,
            currentPosition: Int,
            onSelected: (Subtitle) -> Unit,
            onDismiss: () -> Unit,
    ): Boolean

    // 字幕列表
    fun showSubtitleList(
            fid: String?,
            filename: String,
            subtitles: LinkedHashMap<String, ArrayList<com.bradetro.videoplayer.model.Subtitle>>,
            selectSubtitles: Pair<Int, com.bradetro.videoplayer.model.Subtitle>?,
    ): Boolean
}
