/*
 * Navigator extensions that push an AddToMusicListNavKey for several fids, or for one fid wrapped
 * in a single-element list.
 */
@file:JvmName("AddToMusicListNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 一次把所有 fid 加入列表的导航入口。
 */
fun Navigator.navigateAddToMusicList(
    fids: List<String>,
    dir: Boolean = false,
) {
    // The list is passed on unchecked, so an empty list still navigates; only the single-fid
    // overload rejects empty input.
    navigate(AddToMusicListNavKey(fids, dir))
}

/** 单文件入口的便捷重载，空 fid 时不跳转，否则等价于 `navigateAddToMusicList(listOf(fid))`。 */
fun Navigator.navigateAddToMusicList(fid: String, dir: Boolean = false) {
    if (fid.isEmpty()) return
    navigateAddToMusicList(listOf(fid), dir)
}
