package com.soltetec.diskpanda.core.network.share.model

/**
 * 两个标志均为字符串（**非 bool**）。
 */
data class CheckShareSubResponseDto(
    val from_dir_is_sub: String? = null,
    val to_dir_is_sub: String? = null
)
