package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * Feature Home 的 recentImages DTO。
 */
public data class HomeTabRecentImagesDto(
    val files: List<HomeTabFileItemDto>,
    val file: HomeTabFileItemDto,
    val allImages: Boolean,
)
