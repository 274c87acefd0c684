package com.bradetro.videoplayer.listener

/**
 * Each method maps to one control in the player overlay.
 */
interface VideoControllerListener {
    /** 返回上一级（如返回上一页） */
    fun onBack()

    /** 关闭/退出播放器 */
    fun close()

    /** 上一集 */
    fun previousEpisode()

    /** 下一集 */
    fun nextEpisode()

    /** 选集列表 */
    fun openEpisodeList()

    /** 循环播放模式切换 */
    fun loopPlayBack()

    /** 清晰度选择 */
    fun qualityClick()

    /** 自动下一集开关 */
    fun autoNextVideo()

    /** 重新加载播放链接 */
    fun reload()

    /** 上一个视频 */
    fun lastVideo()

    /** 下一个视频 */
    fun nextVideo()

    /** 播放器设置 */
    fun openPlayerSetting()

    /** 声轨列表 */
    fun audioTrackClick()

    /** 切换到纯音频模式 */
    fun switchToAudio()

    /** 打开字幕列表 */
    fun subtitleClick()

    /** 减少声轨延迟 */
    fun subAudioDelay()

    /** 增加声轨延迟 */
    fun addAudioDelay()
}
