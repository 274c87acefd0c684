package com.soltetec.diskpanda.feature.file.impl.pages.starred

import androidx.compose.runtime.Stable

import com.soltetec.diskpanda.core.model.FilePreviewMode

/** 纯展示态。 */
@Stable
data class StarredUiState(
    val listMode: FilePreviewMode = FilePreviewMode.LIST,
)
