package com.bradetro.videoplayer.listener

/**
 * 库内播放器与宿主应用之间的统一回调。
 * 宿主可用 [VideoPlayerEngineHostRegistry] 注册实现。
 */
interface VideoPlayerEngineHost : VideoPlayerNavDialogHost {

    /** 请求重新播放；返回 true 表示已处理 */
    fun onReplayRequested(): Boolean = false

    /** 重新拉取播放地址等；返回 true 表示已处理 */
    fun onReloadUrlRequested(): Boolean = false

    /** 播放内点「多声轨」；返回 true 表示已处理 */
    fun onAudioTrackMenuRequested(): Boolean = false

    /** 播放内点「小窗」；返回 true 表示已处理 */
    fun onFloatWindowRequested(): Boolean = false

    /** 播放器内的右侧面板已打开 */
    fun onRightDialogOpened() {}

    /** 播放器内的右侧面板已关闭 */
    fun onRightDialogClosed() {}

    /** 播放器内的右侧面板已销毁 */
    fun onRightDialogDisposed() {}
}
