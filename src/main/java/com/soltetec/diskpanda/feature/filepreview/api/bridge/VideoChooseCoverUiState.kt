/*
 * Immutable UI state for choosing a video cover: a thumbnail string, screenshot files with a
 * selection, and loading and error flags.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import java.io.File

/**
 * selectedScreenshotIndex defaults to -1, which is outside any list index.
 */
data class VideoChooseCoverUiState(
    val imdbThumb: String = "",
    val imdbSelected: Boolean = false,
    val screenshotFiles: List<File> = emptyList(),
    val selectedScreenshotIndex: Int = -1,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val showImdbHeader: Boolean = false,
    val errorMessage: String? = null,
)
