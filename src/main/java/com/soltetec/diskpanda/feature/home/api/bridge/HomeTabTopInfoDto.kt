package com.soltetec.diskpanda.feature.home.api.bridge

/**
 * Home feature 的顶部信息 DTO。
 */
public data class HomeTabTopInfoDto(
    val info: String = "",
    val link: String = "",
    val status: Int = 0,
)
