package com.soltetec.diskpanda.feature.playback.impl.floatwindow

/**
 * 进入悬浮播放的触发来源。
 */
enum class MiniPlayerTrigger {
    /** 应用内退出播放 */
    IN_APP_EXIT,

    /** 应用进入后台 */
    APP_BACKGROUND
}
