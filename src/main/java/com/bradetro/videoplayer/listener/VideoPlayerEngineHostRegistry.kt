/*
 * Global host slot; @Volatile publishes a host set on one thread to others.
 */
package com.bradetro.videoplayer.listener

/**
 * 全局注册入口：由宿主设置；默认 null。
 */
object VideoPlayerEngineHostRegistry {
    @Volatile
    var host: VideoPlayerEngineHost? = null
}
