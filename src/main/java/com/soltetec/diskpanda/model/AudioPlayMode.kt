package com.soltetec.diskpanda.model

/**
 * 音频播放模式
 */
enum class AudioPlayMode {
    /**
     * 列表循环播放
     */
    LIST_LOOP,

    /**
     * 单曲循环
     */
    SINGLE_LOOP,

    /**
     * 随机播放
     */
    RANDOM_PLAY,

    /**
     * 不循环播放
     */
    LIST_ONCE
}
