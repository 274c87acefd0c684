package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * Feature Home 的 recent 分组 DTO。
 */
public data class HomeTabRecentGroupDto(
    val files: List<HomeTabRecentImagesDto>,
)
