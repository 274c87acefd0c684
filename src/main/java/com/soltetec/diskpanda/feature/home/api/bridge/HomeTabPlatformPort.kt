package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Feature Home Tab 的平台协议。
 */
public interface HomeTabPlatformPort {

    /**
     * 打开顶部信息的链接
     */
    public fun onOpenTopInfoLink(context: Context, link: String)

    /**
     * 处理文件更多操作点击事件。
     */
    public fun onMoreClick(navigator: Navigator, context: Context, dto: HomeTabFileItemDto)
}
