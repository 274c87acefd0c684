package com.bradetro.videoplayer.listener

/**
 * 库内对话框链路所需的统一入口。
 */
interface VideoPlayerNavDialogHost : VideoPlayerSubtitleDialogHost {

    /** 显示播放器设置；返回是否已处理 */
    fun showPlayerSetting(
            originUrl: String,
            isHls: Boolean,
            listener: PlayerSettingListener,
    ): Boolean

    /**
     * 播放内点「多声轨」时显示声轨选择；返回是否已处理。
     */
    fun showInPlayerAudioTrack(presentation: InPlayerAudioTrackPresentation): Boolean
}
