package com.soltetec.diskpanda.feature.playlist.api.navigation

import kotlinx.serialization.Serializable

/** 编辑页保存结果。 */
@Serializable
data class EditMovieListDetailSavedResult(
    val success: Boolean,
)
