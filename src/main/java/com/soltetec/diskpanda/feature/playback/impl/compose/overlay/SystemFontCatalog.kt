/*
 * Holds a list of font labels and a list of font files.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import java.io.File

data class SystemFontCatalog(
    val labels: List<String>,
    val paths: List<File>
)
