package com.bradetro.videoplayer.listener

import android.net.Uri
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle

/**
 * 字幕列表 / 搜索 / 加载相关会话回调。
 */
interface VideoPlayerSubtitleSessionCallbacks {

    /** 清除当前字幕 */
    fun onClearSubtitle()

    /**
     * Requests loading subtitles from the Feb source.
     */
    fun onLoadFebSubtitle()

    /** 加载 IMDB 信息 */
    fun onLoadImdbInfo()

    /** 预览字幕 */
    fun onPreviewSubtitle(subtitle: Subtitle)

    /** 选择某语言下的字幕 */
    fun onSelectSubtitle(languageIndex: Int, subtitle: Subtitle)

    /** 预览翻译原始字幕 */
    fun onPreviewTranslateOriginSubtitle(subtitle: Subtitle)

    /** 点赞 */
    fun onLikeSubtitle(subtitle: Subtitle)

    /** 点踩 */
    fun onDislikeSubtitle(subtitle: Subtitle)

    /** 选择字幕字体 */
    fun onChooseSubtitleFont()

    /** 选择字幕文字或背景颜色 */
    fun onChooseSubtitleColor(target: SubtitleColorTarget)

    /** WIFI 上传字幕的本地路径 */
    fun onSubtitleLocalPath(item: WifiUploadSubtitle)

    /** WIFI 上传字幕 */
    fun onWifiUploadSubtitle()

    /** 选择本地字幕文件 */
    fun onChooseLocalSubtitle(uri: Uri)
}
