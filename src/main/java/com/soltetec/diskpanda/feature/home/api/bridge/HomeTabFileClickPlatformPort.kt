/*
 * Lists the home tab tap actions that the host implements: playing an IMDB item, and opening a
 * non-music file together with the other file rows of its group.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 首页文件/播放等点击：由宿主实现。
 */
interface HomeTabFileClickPlatformPort {
    /**
     * onLoadingChange does nothing unless the caller passes one.
     */
    fun onPlayClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        dto: HomeTabImdbItemDto,
        onLoadingChange: (Boolean) -> Unit = {},
    )

    fun onNonMusicFileClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        navigator: Navigator,
        dto: HomeTabFileItemDto,
        /** 首页当前分组内文件行 */
        listDto: List<HomeTabFileItemDto>,
    )
}
