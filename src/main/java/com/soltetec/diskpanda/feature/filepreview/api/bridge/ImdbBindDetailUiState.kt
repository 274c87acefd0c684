/*
 * Immutable snapshot the IMDb detail screen renders, covering metadata, rating, comment count,
 * language options, bound preview files and, for series, seasons and episodes.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

/**
 * The defaults describe a screen that is still loading: loading is true and rating shows "-.-".
 * currentSeason starts at 1 even though seasons and episodes start empty, and showLang and
 * showSeasonPicker start false.
 */
data class ImdbBindDetailUiState(
    val loading: Boolean = true,
    val mediaType: ImdbBindMediaType = ImdbBindMediaType.Unknown,
    val title: String = "",
    val description: String = "",
    val poster: String = "",
    val rating: String = "-.-",
    val metaInfo: String = "",
    val commentCount: Int = 0,
    val langLabel: String = "",
    val showLang: Boolean = false,
    val fileList: List<FilePreviewModelDto> = emptyList(),
    val resolvedImdbId: String = "",
    val langList: List<VideoLangDto> = emptyList(),
    /** 剧集：当前季标签 */
    val seasonLabel: String = "",
    val showSeasonPicker: Boolean = false,
    val seasons: List<Int> = emptyList(),
    val currentSeason: Int = 1,
    val episodes: List<BindEpisodeDto> = emptyList(),
)
