package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The rounded tile behind the rows and buttons of the dark subtitle search page: a lighter grey
 * than the page background, with 8dp corners.
 */
internal fun Modifier.lightDarkCornerBackground(): Modifier =
    background(Color(0xFF2A2A2A), RoundedCornerShape(8.dp))
