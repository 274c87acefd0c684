package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * Feature Home 通过平台 Port 拉取的顶部信息配置。
 */
public interface HomeTabTopInfoConfigPort {

    /**
     * 拉取或读取一份可用于首页展示的顶部信息。
     */
    public suspend fun loadTopInfo(): HomeTabTopInfoDto?
}
