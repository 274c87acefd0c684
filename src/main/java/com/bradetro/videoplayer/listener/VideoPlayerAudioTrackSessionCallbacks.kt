package com.bradetro.videoplayer.listener

import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.SelectAudioTack

/**
 * 多声轨会话：保存外挂轨、请求待加载轨、选择 URL 等。
 */
interface VideoPlayerAudioTrackSessionCallbacks {

    /** 请求加载外挂声轨 */
    fun onRequestExternalAudioTrack()

    /** 写入缓存的多声轨列表 */
    fun onSaveExternalAudioTracks(tracks: List<ExternalAudio>)

    /** 加载所选声轨的 URL */
    fun onLoadAudioTrackUrl(selectAudioTack: SelectAudioTack)
}
