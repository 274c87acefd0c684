/*
 * Actions the player UI sends to the transcode flow: subtitle searches and choices, showing open
 * subtitles for an imdbId, and starting or retrying transcodes by URL or code.
 */
package com.bradetro.videoplayer.listener

import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.model.WaitingTranscodeSubtitle

/**
 * 转码相关库内入口。
 */
interface VideoPlayerTranscodeSessionCallbacks {

    fun onSearchCustomSubtitle(url: String)

    fun onSearchWebSubtitle(type: String, query: String)
    /**
     * subtitles uses the imported library Subtitle type.
     */
    fun onChooseTranscodeSubtitle(language: String, lang: String, subtitles: List<Subtitle>)
    fun onChooseTranscodeSubtitleForUpload(subtitle: WaitingTranscodeSubtitle)

    fun onShowOpenSubtitle(imdbId: String)

    fun onReTranscode(code: String)

    fun onStartTranscode(url: String, fileName: String)

    fun onStartTranscode2(url: String)

    fun onTranscodeWithCode(code: String)
}
