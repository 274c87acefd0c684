package com.soltetec.diskpanda.feature.playlist.api.navigation

import kotlinx.serialization.Serializable

/** 创建列表页保存结果。 */
@Serializable
data class CreateMovieListSavedResult(
    val success: Boolean,
)
