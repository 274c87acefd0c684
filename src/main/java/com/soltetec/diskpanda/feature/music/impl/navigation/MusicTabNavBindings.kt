package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * 音乐 tab 页跨 feature 导航的 port。
 */
interface MusicTabNavBindings {
    /**
     * Each navigation takes the navigator from the caller instead of holding one, so one
     * implementation can serve any back stack.
     */
    fun onIgnoredFilesClick(navigator: Navigator)
    fun onTransferClick(navigator: Navigator)
    fun onAddToMusicList(navigator: Navigator, fids: List<String>)

    /**
     * 将 `theater_folder` 的 entry 注册到 [scope]，并使用给定的 [navigator]。
     */
    fun wireTheaterFolder(scope: EntryScope, navigator: Navigator)
}
