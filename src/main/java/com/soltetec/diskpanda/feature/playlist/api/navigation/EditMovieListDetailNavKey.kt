package com.soltetec.diskpanda.feature.playlist.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 编辑影单详情页 */
@Serializable data class EditMovieListDetailNavKey(val movieListJson: String) : DiskPandaNavKey
