/*
 * Holds the quality overlay's display state as one immutable value whose defaults describe an
 * empty list.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import com.soltetec.diskpanda.core.model.DownloadUrlEntry

/**
 * selectedIndex -1 means no row in urls is selected, which resolveInitialSelectedIndex returns for
 * auto mode or when nothing matches.
 */
@Immutable
data class VideoQualityUiState(
    val fileName: String = "",
    val urls: List<DownloadUrlEntry> = emptyList(),
    val selectedIndex: Int = -1,
    val selectAuto: Boolean = false,
    val autoSectionVisible: Boolean = false,
    val autoQualityText: AnnotatedString = AnnotatedString(""),
    val autoRowSelected: Boolean = false,
    val speedHint: String? = null,
)
