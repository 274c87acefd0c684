package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 影院文件夹列表使用的图标资源 id。
 */
data class TheaterFolderIcons(
    val addToMusicListRes: Int,
    val addFileRes: Int,
    val mediaIgnoreRes: Int,
    val musicIgnoreRes: Int,
    val photoIgnoreRes: Int,
    val bookIgnoreRes: Int,
)
