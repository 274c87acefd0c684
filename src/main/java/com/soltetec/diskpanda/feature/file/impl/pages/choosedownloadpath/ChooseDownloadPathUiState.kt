/*
 * Holds the choose-download-path screen state: the path label, a loading flag, picker visibility,
 * the path options and the selected option's index.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath

data class ChooseDownloadPathUiState(
    val pathLabel: String = "",
    val loading: Boolean = false,
    val showPathPicker: Boolean = false,
    val pathOptions: List<DownloadPathDto> = emptyList(),
    val selectedPathIndex: Int = 0,
)
