package com.soltetec.diskpanda.feature.playlist.api.bridge

/**
 * 详情页需要的图标资源。
 */
data class MovieListDetailIconSet(
    val backIcon: Int,
    val moreIcon: Int,
    val editIcon: Int,
    val collectIcon: Int,
    val collectedIcon: Int,
    val sortDefaultIcon: Int,
    val sortTimeIcon: Int,
    val arrowIcon: Int,
)
