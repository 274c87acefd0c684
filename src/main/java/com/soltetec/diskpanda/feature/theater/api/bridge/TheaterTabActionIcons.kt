package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 宿主传入的 Tab 操作图标 drawable 资源 id。
 */
data class TheaterTabActionIcons(
    val transferIdleRes: Int,
    val transferActiveRes: Int,
    val filterRes: Int,
    val addFileRes: Int,
    val moreMenuRes: Int,
)
