/*
 * Pairs a time label with the file previews listed under it.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FilePreviewModel

@Immutable
data class RecentDataGroup(
    val time: String,
    val list: List<FilePreviewModel>
)
