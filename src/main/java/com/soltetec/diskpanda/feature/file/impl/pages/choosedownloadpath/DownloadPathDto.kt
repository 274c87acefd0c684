/*
 * Holds one picker row: target path, label, formatted free space and mutable selection flag.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath

import androidx.compose.runtime.Stable

@Stable
data class DownloadPathDto(
    val path: String,
    val title: String,
    val size: String,
    var select: Boolean = false,
)
