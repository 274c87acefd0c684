package com.soltetec.diskpanda.feature.music.impl.navigation

/** 音乐 feature 委托的导航能力。 */
interface MusicChildNavBindings {
    /** 打开文件夹浏览 */
    fun navigateToFile(parentId: String)

    /** 打开搜索 */
    fun navigateToSearch()
}
