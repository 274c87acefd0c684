package com.soltetec.diskpanda.core.navigation

/** 各导航条目可声明的系统栏策略。 */
enum class SystemUiPolicy {
    Default,

    StatusBarOverlay,

    Immersive,

    PlaybackPortrait,

    /** 横屏时按 [Immersive]、竖屏时按 [PlaybackPortrait] 处理 */
    PlaybackOrientationAdaptive,
}
